/*
 * Supplies an IModerationRepository to a Dagger graph by having RepositoryModule build one from an
 * ApiService. get() takes an ApiService from its Provider and hands it, with the module, to the
 * static provideModerationRepository, which calls createModerationRepository and rejects a null
 * result.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.api.ApiService;
import quadalin.lovechat.model.repository.IModerationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideModerationRepositoryFactory implements Factory<IModerationRepository> {
  private final RepositoryModule repositoryModule;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideModerationRepositoryFactory(
      RepositoryModule repositoryModule, Provider<ApiService> apiServiceProvider) {
    this.repositoryModule = repositoryModule;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call fetches the ApiService again and asks the module for a repository again; this class
   * caches nothing.
   */
  @Override
  public IModerationRepository get() {
    return provideModerationRepository(repositoryModule, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideModerationRepositoryFactory create(
      RepositoryModule repositoryModule, Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideModerationRepositoryFactory(repositoryModule, apiServiceProvider);
  }

  /**
   * Static, so a caller that already holds an ApiService can build the repository without a
   * factory instance; a null from the module throws NullPointerException here.
   */
  public static IModerationRepository provideModerationRepository(RepositoryModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.createModerationRepository(apiService));
  }
}
