/*
 * Assembles the preview chat screen's ViewModelProvider.Factory for Dagger from five dependencies:
 * user, like-chat, comment and moderation repositories plus an IServerAnalytics. The constructor,
 * or create, stores the module and one Provider per dependency. get() resolves all five providers
 * in declaration order and passes them to the static provideViewModelFactory. That method calls
 * the module's provideViewModelFactory and throws if it returns null.
 */
package quadalin.lovechat.feature.preview;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.feature.analytics.IServerAnalytics;
import quadalin.lovechat.model.repository.ICommentRepository;
import quadalin.lovechat.model.repository.ILikeChatRepository;
import quadalin.lovechat.model.repository.IModerationRepository;
import quadalin.lovechat.model.repository.IUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewChatSubComponent_PreviewChatModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private PreviewChatSubComponent.PreviewChatModule module;

  /**
   * Holds providers rather than instances, so resolution waits until get().
   */
  private Provider<IUserRepository> userRepositoryProvider;

  private Provider<ILikeChatRepository> likeChatRepositoryProvider;

  private Provider<ICommentRepository> commentRepositoryProvider;

  private Provider<IModerationRepository> moderationRepositoryProvider;

  /**
   * Analytics is the only dependency that is not a repository, and it is resolved last.
   */
  private Provider<IServerAnalytics> analyticsProvider;

  public PreviewChatSubComponent_PreviewChatModule_ProvideViewModelFactory(
      PreviewChatSubComponent.PreviewChatModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ILikeChatRepository> likeChatRepositoryProvider,
      Provider<ICommentRepository> commentRepositoryProvider,
      Provider<IModerationRepository> moderationRepositoryProvider,
      Provider<IServerAnalytics> analyticsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.likeChatRepositoryProvider = likeChatRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.moderationRepositoryProvider = moderationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PreviewChatSubComponent_PreviewChatModule_ProvideViewModelFactory create(
      PreviewChatSubComponent.PreviewChatModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ILikeChatRepository> likeChatRepositoryProvider,
      Provider<ICommentRepository> commentRepositoryProvider,
      Provider<IModerationRepository> moderationRepositoryProvider,
      Provider<IServerAnalytics> analyticsProvider) {
    // create adds no logic over the constructor; the argument order here must match the
    // constructor's, which lists the providers in the same order as the fields are declared.
    return new PreviewChatSubComponent_PreviewChatModule_ProvideViewModelFactory(module, userRepositoryProvider, likeChatRepositoryProvider, commentRepositoryProvider, moderationRepositoryProvider, analyticsProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // All five get() calls run before the module is called, so every dependency is obtained first.
    // Nothing here is cached between calls.
    return provideViewModelFactory(module, userRepositoryProvider.get(), likeChatRepositoryProvider.get(), commentRepositoryProvider.get(), moderationRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      PreviewChatSubComponent.PreviewChatModule instance, IUserRepository userRepository,
      ILikeChatRepository likeChatRepository, ICommentRepository commentRepository,
      IModerationRepository moderationRepository, IServerAnalytics analytics) {
    // A null factory from the module raises an exception here rather than reaching the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(userRepository, likeChatRepository, commentRepository, moderationRepository, analytics));
  }
}
