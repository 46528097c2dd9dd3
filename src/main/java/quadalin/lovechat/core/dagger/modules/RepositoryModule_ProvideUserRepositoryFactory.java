/*
 * Supplies an IUserRepository to a Dagger graph, built by RepositoryModule from both an ApiService
 * and a KeyValueStorage. The factory holds the module and one Provider for each dependency; get()
 * resolves both and passes them to the static provideUserRepository, which calls
 * createUserRepository and rejects a null result.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.core.KeyValueStorage;
import quadalin.lovechat.model.api.ApiService;
import quadalin.lovechat.model.repository.IUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<IUserRepository> {
  private final RepositoryModule repositoryModule;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule repositoryModule,
      Provider<ApiService> apiServiceProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.repositoryModule = repositoryModule;
    this.apiServiceProvider = apiServiceProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  /**
   * Java evaluates arguments left to right, so the ApiService Provider is always asked before the
   * KeyValueStorage Provider; both are asked again on every call.
   */
  @Override
  public IUserRepository get() {
    return provideUserRepository(repositoryModule, apiServiceProvider.get(), keyValueStorageProvider.get());
  }

  /**
   * Arguments must follow the constructor's order, ApiService Provider before KeyValueStorage
   * Provider, since both are plain Providers that differ only in type parameter.
   */
  public static RepositoryModule_ProvideUserRepositoryFactory create(
      RepositoryModule repositoryModule, Provider<ApiService> apiServiceProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(repositoryModule, apiServiceProvider, keyValueStorageProvider);
  }

  /**
   * Usable directly with resolved dependencies; a null from the module throws
   * NullPointerException.
   */
  public static IUserRepository provideUserRepository(RepositoryModule instance,
      ApiService apiService, KeyValueStorage keyValueStorage) {
    return Preconditions.checkNotNullFromProvides(instance.createUserRepository(apiService, keyValueStorage));
  }
}
