/*
 * Supplies the ViewModelProvider.Factory for the publish preview screen by passing an AppDatabase
 * and an IDraftChatRepository to PublishModule.provideFactory. The class holds the module and two
 * dependency providers. get() resolves both providers and passes the results through the static
 * provideViewModelFactory, which rejects a null result. Nothing is cached, so every get() call
 * asks the module for a new factory.
 */
package quadalin.lovechat.feature.publish.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.db.room.AppDatabase;
import quadalin.lovechat.model.repository.IDraftChatRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishPreviewSubComponent_PublishModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private PublishPreviewSubComponent.PublishModule module;

  private Provider<AppDatabase> databaseProvider;

  private Provider<IDraftChatRepository> draftRepositoryProvider;

  public PublishPreviewSubComponent_PublishModule_ProvideViewModelFactory(
      PublishPreviewSubComponent.PublishModule module, Provider<AppDatabase> databaseProvider,
      Provider<IDraftChatRepository> draftRepositoryProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.draftRepositoryProvider = draftRepositoryProvider;
  }

  /**
   * Same effect as the constructor: it only stores the three references and resolves nothing yet.
   */
  public static PublishPreviewSubComponent_PublishModule_ProvideViewModelFactory create(
      PublishPreviewSubComponent.PublishModule module, Provider<AppDatabase> databaseProvider,
      Provider<IDraftChatRepository> draftRepositoryProvider) {
    return new PublishPreviewSubComponent_PublishModule_ProvideViewModelFactory(module, databaseProvider, draftRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      PublishPreviewSubComponent.PublishModule module, AppDatabase databaseProvider, IDraftChatRepository draftRepositoryProvider) {
    // checkNotNullFromProvides throws a NullPointerException if provideFactory returns null, so a
    // null never reaches the places that receive the factory.
    return Preconditions.checkNotNullFromProvides(module.provideFactory(databaseProvider, draftRepositoryProvider));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates arguments left to right, so the database provider is resolved before the
    // draft repository provider.
    return provideViewModelFactory(module, databaseProvider.get(), draftRepositoryProvider.get());
  }
}
