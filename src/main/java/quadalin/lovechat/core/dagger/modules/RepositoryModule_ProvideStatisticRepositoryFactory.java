/*
 * Provides an IStatisticRepository to a Dagger graph, built by RepositoryModule from an
 * ApiService. The factory stores the module and an ApiService Provider; get() resolves the service
 * and feeds both to the static provideStatisticRepository, which wraps createStatisticRepository
 * in a null check.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.api.ApiService;
import quadalin.lovechat.model.repository.IStatisticRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideStatisticRepositoryFactory implements Factory<IStatisticRepository> {
  private final RepositoryModule repositoryModule;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideStatisticRepositoryFactory(RepositoryModule repositoryModule,
      Provider<ApiService> apiServiceProvider) {
    this.repositoryModule = repositoryModule;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The ApiService Provider and the module are consulted again on each call; nothing is cached
   * here.
   */
  @Override
  public IStatisticRepository get() {
    return provideStatisticRepository(repositoryModule, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideStatisticRepositoryFactory create(
      RepositoryModule repositoryModule, Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideStatisticRepositoryFactory(repositoryModule, apiServiceProvider);
  }

  /**
   * Static entry point for callers that already hold the ApiService; a null from the module throws
   * NullPointerException.
   */
  public static IStatisticRepository provideStatisticRepository(RepositoryModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.createStatisticRepository(apiService));
  }
}
