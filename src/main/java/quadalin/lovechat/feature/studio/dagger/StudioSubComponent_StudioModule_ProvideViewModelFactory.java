/*
 * Builds the studio screen's ViewModelProvider.Factory from an IDraftChatRepository and an
 * IUserRepository through StudioModule.provideViewModelFactory. The class keeps the module plus
 * one provider per repository and waits to resolve them until get(). get() then passes the results
 * to the static provideViewModelFactory. That static method is the one place where the module is
 * called and its result null-checked, so it can also be used directly with instances already in
 * hand.
 */
package quadalin.lovechat.feature.studio.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.repository.IDraftChatRepository;
import quadalin.lovechat.model.repository.IUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioSubComponent_StudioModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private StudioSubComponent.StudioModule module;

  private Provider<IDraftChatRepository> draftRepositoryProvider;

  private Provider<IUserRepository> userRepositoryProvider;

  public StudioSubComponent_StudioModule_ProvideViewModelFactory(StudioSubComponent.StudioModule module,
                                                                 Provider<IDraftChatRepository> draftRepositoryProvider,
                                                                 Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Same as the constructor: the providers are stored, not resolved.
   */
  public static StudioSubComponent_StudioModule_ProvideViewModelFactory create(StudioSubComponent.StudioModule module,
                                                                               Provider<IDraftChatRepository> draftRepositoryProvider,
                                                                               Provider<IUserRepository> userRepositoryProvider) {
    return new StudioSubComponent_StudioModule_ProvideViewModelFactory(module, draftRepositoryProvider, userRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(StudioSubComponent.StudioModule module,
                                                                  IDraftChatRepository draftChatRepository,
                                                                  IUserRepository userRepository) {
    // Throws a NullPointerException if the module's method returns null instead of a factory.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(draftChatRepository, userRepository));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The draft repository is resolved before the user repository, and each call yields a new
    // factory from the module.
    return provideViewModelFactory(module, draftRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
