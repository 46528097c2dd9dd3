/*
 * Builds the comment chat screen's ViewModelProvider.Factory for Dagger from four repositories:
 * user, comment, moderation and statistic. The constructor stores the module and one Provider per
 * repository. get() resolves each provider in that fixed order and passes the results to the
 * static provideViewModelFactory. That method delegates to the module's createFactory and throws
 * if it returns null.
 */
package quadalin.lovechat.feature.comment;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.repository.ICommentRepository;
import quadalin.lovechat.model.repository.IModerationRepository;
import quadalin.lovechat.model.repository.IStatisticRepository;
import quadalin.lovechat.model.repository.IUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentChatSubComponent_CommentChatModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private CommentChatSubComponent.CommentChatModule module;

  private Provider<IUserRepository> userRepositoryProvider;

  private Provider<ICommentRepository> commentRepositoryProvider;

  private Provider<IModerationRepository> moderationRepositoryProvider;

  private Provider<IStatisticRepository> statisticRepositoryProvider;

  public CommentChatSubComponent_CommentChatModule_ProvideViewModelFactory(
      CommentChatSubComponent.CommentChatModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ICommentRepository> commentRepositoryProvider,
      Provider<IModerationRepository> moderationRepositoryProvider,
      Provider<IStatisticRepository> statisticRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.moderationRepositoryProvider = moderationRepositoryProvider;
    this.statisticRepositoryProvider = statisticRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get() asks every provider again, so whether repositories are shared across calls
    // depends on how those providers are scoped, not on this class.
    return provideViewModelFactory(module, userRepositoryProvider.get(), commentRepositoryProvider.get(), moderationRepositoryProvider.get(), statisticRepositoryProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      CommentChatSubComponent.CommentChatModule instance, IUserRepository userRepository,
      ICommentRepository commentRepository, IModerationRepository moderationRepository,
      IStatisticRepository statisticRepository) {
    // The null check makes a module method that returns null fail here, while the graph is
    // resolved, rather than later inside the screen.
    return Preconditions.checkNotNullFromProvides(instance.createFactory(userRepository, commentRepository, moderationRepository, statisticRepository));
  }
}
