/*
 * Gives Dagger a ViewModelProvider.Factory for the add-chat feature by delegating to
 * AddChatSubComponent.AddChatModule.provideViewModelFactory. Each get() pulls an AppDatabase,
 * IDraftChatRepository and RemoteConfig from their providers. It passes them with the module to
 * the static provideViewModel, which rejects a null result. Nothing is cached here, so whether
 * repeated calls share one factory depends on the module method and the component's scoping.
 */
package quadalin.lovechat.feature.add.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.core.helper.RemoteConfig;
import quadalin.lovechat.db.room.AppDatabase;
import quadalin.lovechat.model.repository.IDraftChatRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddChatSubComponent_AddChatModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private AddChatSubComponent.AddChatModule module;

  private Provider<AppDatabase> databaseProvider;

  private Provider<IDraftChatRepository> repositoryProvider;

  private Provider<RemoteConfig> configProvider;

  public AddChatSubComponent_AddChatModule_ProvideViewModelFactory(
      AddChatSubComponent.AddChatModule module,
      Provider<AppDatabase> databaseProvider,
      Provider<IDraftChatRepository> repositoryProvider,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  public static AddChatSubComponent_AddChatModule_ProvideViewModelFactory create(
      AddChatSubComponent.AddChatModule module,
      Provider<AppDatabase> databaseProvider,
      Provider<IDraftChatRepository> repositoryProvider,
      Provider<RemoteConfig> configProvider) {
    return new AddChatSubComponent_AddChatModule_ProvideViewModelFactory(module, databaseProvider, repositoryProvider, configProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each provider is resolved on every get(), so whether the database, repository and config are
    // shared instances depends on how those providers were bound.
    return provideViewModel(module, databaseProvider.get(), repositoryProvider.get(), configProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModel(AddChatSubComponent.AddChatModule instance,
      AppDatabase database, IDraftChatRepository repository, RemoteConfig config) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null factory never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(database, repository, config));
  }
}
