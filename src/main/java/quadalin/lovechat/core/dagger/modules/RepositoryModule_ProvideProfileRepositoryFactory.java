/*
 * Builds the IProfileRepository for a Dagger graph from RepositoryModule and an ApiService. get()
 * resolves the ApiService through its Provider and routes both into provideProfileRepository,
 * which delegates to createProfileRepository and refuses a null result.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.api.ApiService;
import quadalin.lovechat.model.repository.IProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideProfileRepositoryFactory implements Factory<IProfileRepository> {
  private final RepositoryModule repositoryModule;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideProfileRepositoryFactory(RepositoryModule repositoryModule,
      Provider<ApiService> apiServiceProvider) {
    this.repositoryModule = repositoryModule;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Nothing is stored here, so any sharing of one repository across calls depends on the module or
   * the graph around it.
   */
  @Override
  public IProfileRepository get() {
    return provideProfileRepository(repositoryModule, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideProfileRepositoryFactory create(
      RepositoryModule repositoryModule, Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideProfileRepositoryFactory(repositoryModule, apiServiceProvider);
  }

  /**
   * Callable directly with a resolved ApiService; a null returned by the module is turned into a
   * NullPointerException.
   */
  public static IProfileRepository provideProfileRepository(RepositoryModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.createProfileRepository(apiService));
  }
}
