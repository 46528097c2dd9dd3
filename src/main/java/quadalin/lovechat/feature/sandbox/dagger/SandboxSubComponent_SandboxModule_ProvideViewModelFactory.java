/*
 * Assembles the sandbox screen's ViewModelProvider.Factory through SandboxModule.provideFactory.
 * It uses four dependencies: an Eventer, an ISandboxRepository, an ILikeChatRepository and an
 * IModerationRepository. The stored providers are resolved only inside get(), which forwards the
 * four values to the static provideViewModelFactory. That static method is the single place that
 * calls the module and checks its result. The constructor, create, the static method and the
 * module call all list the dependencies in the same order, with the Eventer first and the
 * moderation repository last.
 */
package quadalin.lovechat.feature.sandbox.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.core.helper.Eventer;
import quadalin.lovechat.model.repository.ILikeChatRepository;
import quadalin.lovechat.model.repository.IModerationRepository;
import quadalin.lovechat.model.repository.ISandboxRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SandboxSubComponent_SandboxModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Kept for the object's whole life and reused on each get() call; its provideFactory does the
   * construction.
   */
  private SandboxSubComponent.SandboxModule module;

  private Provider<Eventer> eventerProvider;

  private Provider<ISandboxRepository> sandboxRepositoryProvider;

  private Provider<ILikeChatRepository> likeChatRepositoryProvider;

  private Provider<IModerationRepository> moderationRepositoryProvider;

  public SandboxSubComponent_SandboxModule_ProvideViewModelFactory(
      SandboxSubComponent.SandboxModule module,
      Provider<Eventer> eventerProvider,
      Provider<ISandboxRepository> sandboxRepositoryProvider,
      Provider<ILikeChatRepository> likeChatRepositoryProvider,
      Provider<IModerationRepository> moderationRepositoryProvider) {
    this.module = module;
    this.eventerProvider = eventerProvider;
    this.sandboxRepositoryProvider = sandboxRepositoryProvider;
    this.likeChatRepositoryProvider = likeChatRepositoryProvider;
    this.moderationRepositoryProvider = moderationRepositoryProvider;
  }

  /**
   * Stores references only and is equivalent to calling the constructor.
   */
  public static SandboxSubComponent_SandboxModule_ProvideViewModelFactory create(
      SandboxSubComponent.SandboxModule module,
      Provider<Eventer> eventerProvider,
      Provider<ISandboxRepository> sandboxRepositoryProvider,
      Provider<ILikeChatRepository> likeChatRepositoryProvider,
      Provider<IModerationRepository> moderationRepositoryProvider) {
    return new SandboxSubComponent_SandboxModule_ProvideViewModelFactory(module, eventerProvider, sandboxRepositoryProvider, likeChatRepositoryProvider, moderationRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(SandboxSubComponent.SandboxModule module,
                                                                  Eventer eventer,
                                                                  ISandboxRepository sandboxRepository,
                                                                  ILikeChatRepository likeChatRepository,
                                                                  IModerationRepository moderationRepository) {
    // checkNotNullFromProvides throws a NullPointerException if provideFactory returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFactory(eventer, sandboxRepository, likeChatRepository, moderationRepository));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are resolved left to right, starting with the Eventer, and every call produces a
    // new factory from the module.
    return provideViewModelFactory(module, eventerProvider.get(), sandboxRepositoryProvider.get(), likeChatRepositoryProvider.get(), moderationRepositoryProvider.get());
  }
}
