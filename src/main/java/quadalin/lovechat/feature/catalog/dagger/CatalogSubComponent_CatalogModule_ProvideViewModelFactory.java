/*
 * Gives Dagger a ViewModelProvider.Factory for the catalog feature. get() resolves four
 * dependencies from their providers on each call: the AppDatabase, ICatalogRepository,
 * ILikeChatRepository and Eventer. It passes them in that order, with
 * CatalogSubComponent.CatalogModule, to the static provideViewModel. That method calls the
 * module's provideViewModel, which despite its name returns the factory, and rejects a null
 * result. This class caches nothing, so reuse of any dependency or factory depends on the
 * component's bindings.
 */
package quadalin.lovechat.feature.catalog.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.core.helper.Eventer;
import quadalin.lovechat.db.room.AppDatabase;
import quadalin.lovechat.model.repository.ICatalogRepository;
import quadalin.lovechat.model.repository.ILikeChatRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogSubComponent_CatalogModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private CatalogSubComponent.CatalogModule module;

  private Provider<AppDatabase> databaseProvider;

  private Provider<ICatalogRepository> repositoryProvider;

  private Provider<ILikeChatRepository> likeChatRepositoryProvider;

  private Provider<Eventer> eventerProvider;

  public CatalogSubComponent_CatalogModule_ProvideViewModelFactory(
      CatalogSubComponent.CatalogModule module, Provider<AppDatabase> databaseProvider,
      Provider<ICatalogRepository> repositoryProvider,
      Provider<ILikeChatRepository> likeChatRepositoryProvider,
      Provider<Eventer> eventerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.likeChatRepositoryProvider = likeChatRepositoryProvider;
    this.eventerProvider = eventerProvider;
  }

  public static CatalogSubComponent_CatalogModule_ProvideViewModelFactory create(
      CatalogSubComponent.CatalogModule module, Provider<AppDatabase> databaseProvider,
      Provider<ICatalogRepository> repositoryProvider,
      Provider<ILikeChatRepository> likeChatRepositoryProvider,
      Provider<Eventer> eventerProvider) {
    return new CatalogSubComponent_CatalogModule_ProvideViewModelFactory(module, databaseProvider, repositoryProvider, likeChatRepositoryProvider, eventerProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The argument order here must match the module method's parameter order: database, catalog
    // repository, like-chat repository, eventer.
    return provideViewModel(module, databaseProvider.get(), repositoryProvider.get(), likeChatRepositoryProvider.get(), eventerProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModel(
      CatalogSubComponent.CatalogModule instance, AppDatabase database,
      ICatalogRepository repository, ILikeChatRepository likeChatRepository, Eventer eventer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers always receive a non-null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(database, repository, likeChatRepository, eventer));
  }
}
