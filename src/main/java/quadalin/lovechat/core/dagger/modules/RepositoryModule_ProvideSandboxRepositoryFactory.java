/*
 * Produces an ISandboxRepository for a Dagger graph by passing an ApiService to
 * RepositoryModule.createSandboxRepository. get() reads the ApiService from its Provider and calls
 * the static provideSandboxRepository, which checks that the module did not return null.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.api.ApiService;
import quadalin.lovechat.model.repository.ISandboxRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSandboxRepositoryFactory implements Factory<ISandboxRepository> {
  private final RepositoryModule repositoryModule;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideSandboxRepositoryFactory(RepositoryModule repositoryModule,
      Provider<ApiService> apiServiceProvider) {
    this.repositoryModule = repositoryModule;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Keeps no result, so repeated calls reach the Provider and the module each time.
   */
  @Override
  public ISandboxRepository get() {
    return provideSandboxRepository(repositoryModule, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideSandboxRepositoryFactory create(
      RepositoryModule repositoryModule, Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideSandboxRepositoryFactory(repositoryModule, apiServiceProvider);
  }

  /**
   * Also callable without a factory when an ApiService is at hand; a null from the module fails
   * with NullPointerException.
   */
  public static ISandboxRepository provideSandboxRepository(RepositoryModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.createSandboxRepository(apiService));
  }
}
