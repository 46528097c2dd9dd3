/*
 * Lets a Dagger graph obtain an IRatingUserRepository by calling
 * RepositoryModule.createRatingUserRepository with an ApiService. The factory holds the module and
 * an ApiService Provider, and get() resolves the service and passes both to the static
 * provideRatingUserRepository, which throws if the module returns null.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.api.ApiService;
import quadalin.lovechat.model.repository.IRatingUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRatingUserRepositoryFactory implements Factory<IRatingUserRepository> {
  private final RepositoryModule repositoryModule;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideRatingUserRepositoryFactory(RepositoryModule repositoryModule,
      Provider<ApiService> apiServiceProvider) {
    this.repositoryModule = repositoryModule;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call resolves the ApiService anew and asks the module for a new build.
   */
  @Override
  public IRatingUserRepository get() {
    return provideRatingUserRepository(repositoryModule, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideRatingUserRepositoryFactory create(
      RepositoryModule repositoryModule, Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideRatingUserRepositoryFactory(repositoryModule, apiServiceProvider);
  }

  /**
   * Exposed statically so code holding an ApiService can skip the Provider; a null from the module
   * throws NullPointerException.
   */
  public static IRatingUserRepository provideRatingUserRepository(RepositoryModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.createRatingUserRepository(apiService));
  }
}
