/*
 * Builds an IAvatarRepository from an ApiService through RepositoryModule.createAvatarRepository.
 * The ApiService is taken from its provider only when get() runs, so constructing the factory does
 * not itself ask for an ApiService.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.api.ApiService;
import quadalin.lovechat.model.repository.IAvatarRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAvatarRepositoryFactory implements Factory<IAvatarRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideAvatarRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IAvatarRepository get() {
    // A new lookup and module call per invocation; this class keeps nothing between calls.
    return provideAvatarRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideAvatarRepositoryFactory create(RepositoryModule module,
      Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideAvatarRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Usable without a factory instance; throws if createAvatarRepository returns null.
   */
  public static IAvatarRepository provideAvatarRepository(RepositoryModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.createAvatarRepository(apiService));
  }
}
