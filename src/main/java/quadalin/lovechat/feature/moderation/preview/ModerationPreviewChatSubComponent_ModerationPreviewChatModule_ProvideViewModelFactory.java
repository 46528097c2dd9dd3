/*
 * Provides the ViewModelProvider.Factory for the moderation preview chat through Dagger, needing
 * only an IModerationRepository. Code can build an instance with create and call get(), which
 * resolves the repository and delegates. It can also call the static provideViewModelFactory
 * directly with a module and a repository already in hand. Both paths end in the module's
 * provideViewModelFactory behind a null check.
 */
package quadalin.lovechat.feature.moderation.preview;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.repository.IModerationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModerationPreviewChatSubComponent_ModerationPreviewChatModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private ModerationPreviewChatSubComponent.ModerationPreviewChatModule module;

  private Provider<IModerationRepository> moderationRepositoryProvider;

  public ModerationPreviewChatSubComponent_ModerationPreviewChatModule_ProvideViewModelFactory(
      ModerationPreviewChatSubComponent.ModerationPreviewChatModule module,
      Provider<IModerationRepository> moderationRepositoryProvider) {
    this.module = module;
    this.moderationRepositoryProvider = moderationRepositoryProvider;
  }

  public static ModerationPreviewChatSubComponent_ModerationPreviewChatModule_ProvideViewModelFactory create(
      ModerationPreviewChatSubComponent.ModerationPreviewChatModule module,
      Provider<IModerationRepository> moderationRepositoryProvider) {
    // create does nothing beyond the constructor; it gives generated component code a static entry
    // point.
    return new ModerationPreviewChatSubComponent_ModerationPreviewChatModule_ProvideViewModelFactory(module, moderationRepositoryProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The repository is resolved on each call, not cached in this class.
    return provideViewModelFactory(module, moderationRepositoryProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      ModerationPreviewChatSubComponent.ModerationPreviewChatModule instance,
      IModerationRepository moderationRepository) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(moderationRepository));
  }
}
