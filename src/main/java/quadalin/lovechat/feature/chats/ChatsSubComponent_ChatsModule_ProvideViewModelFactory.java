/*
 * Supplies the chats screen's ViewModelProvider.Factory to Dagger. On each get() it pulls an
 * AppDatabase from its provider and passes it, with the stored module, to the static
 * provideViewModelFactory. That method calls the module's provideViewModel and rejects a null
 * result. The static create and provideViewModelFactory let generated component code build this
 * class, or run the provision, without holding an instance.
 */
package quadalin.lovechat.feature.chats;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.db.room.AppDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsSubComponent_ChatsModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private ChatsSubComponent.ChatsModule module;

  private Provider<AppDatabase> databaseProvider;

  public ChatsSubComponent_ChatsModule_ProvideViewModelFactory(ChatsSubComponent.ChatsModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ChatsSubComponent_ChatsModule_ProvideViewModelFactory create(
      ChatsSubComponent.ChatsModule module, Provider<AppDatabase> databaseProvider) {
    return new ChatsSubComponent_ChatsModule_ProvideViewModelFactory(module, databaseProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, databaseProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      ChatsSubComponent.ChatsModule instance, AppDatabase database) {
    // checkNotNullFromProvides throws if the module method returns null, so a null factory never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(database));
  }
}
