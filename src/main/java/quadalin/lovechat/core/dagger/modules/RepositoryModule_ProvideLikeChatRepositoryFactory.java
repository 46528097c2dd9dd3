/*
 * Builds an ILikeChatRepository by handing an ApiService to
 * RepositoryModule.createLikeChatRepository. The ApiService is pulled from its provider only
 * inside get(), and the static provideLikeChatRepository refuses a null result before it reaches
 * the caller.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.api.ApiService;
import quadalin.lovechat.model.repository.ILikeChatRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideLikeChatRepositoryFactory implements Factory<ILikeChatRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideLikeChatRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ILikeChatRepository get() {
    // Every call resolves the ApiService again and makes the module build anew; nothing is cached
    // here.
    return provideLikeChatRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideLikeChatRepositoryFactory create(RepositoryModule module,
      Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideLikeChatRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Usable without constructing the factory; checkNotNullFromProvides throws when
   * createLikeChatRepository returns null.
   */
  public static ILikeChatRepository provideLikeChatRepository(RepositoryModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.createLikeChatRepository(apiService));
  }
}
