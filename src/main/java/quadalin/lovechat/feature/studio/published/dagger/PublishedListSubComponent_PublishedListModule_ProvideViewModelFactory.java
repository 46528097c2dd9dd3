/*
 * Supplies the published list screen's ViewModelProvider.Factory by passing an ILikeChatRepository
 * and an IUserRepository to PublishedListModule.provideFactory. The instance keeps the module and
 * both providers and resolves them only when get() is called. It then delegates to the static
 * provideViewModelFactory. That static method holds the only module call and the null check, so
 * direct callers with instances in hand get the same non-null guarantee as get().
 */
package quadalin.lovechat.feature.studio.published.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.repository.ILikeChatRepository;
import quadalin.lovechat.model.repository.IUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishedListSubComponent_PublishedListModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private PublishedListSubComponent.PublishedListModule module;

  private Provider<ILikeChatRepository> likeChatRepositoryProvider;

  private Provider<IUserRepository> userRepositoryProvider;

  public PublishedListSubComponent_PublishedListModule_ProvideViewModelFactory(PublishedListSubComponent.PublishedListModule module,
                                                                               Provider<ILikeChatRepository> likeChatRepositoryProvider,
                                                                               Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.likeChatRepositoryProvider = likeChatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Stores the module and providers just as the constructor does.
   */
  public static PublishedListSubComponent_PublishedListModule_ProvideViewModelFactory create(PublishedListSubComponent.PublishedListModule module,
                                                                                             Provider<ILikeChatRepository> likeChatRepositoryProvider,
                                                                                             Provider<IUserRepository> userRepositoryProvider) {
    return new PublishedListSubComponent_PublishedListModule_ProvideViewModelFactory(module, likeChatRepositoryProvider, userRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(PublishedListSubComponent.PublishedListModule module,
                                                                  ILikeChatRepository iLikeChatRepository,
                                                                  IUserRepository userRepository) {
    // A NullPointerException is thrown here if provideFactory returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFactory(iLikeChatRepository, userRepository));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves the like-chat repository first, then the user repository, and returns a
    // factory newly requested from the module.
    return provideViewModelFactory(module, likeChatRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
