/*
 * Supplies the moderation screen's ViewModelProvider.Factory to Dagger using an AppDatabase and an
 * IModerationRepository. get() resolves both providers, database first, and passes them with the
 * stored module to the static provideViewModelFactory. That method calls the module's
 * provideViewModelFactory and rejects a null return.
 */
package quadalin.lovechat.feature.moderation;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.db.room.AppDatabase;
import quadalin.lovechat.model.repository.IModerationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModerationSubComponent_ModerationModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private ModerationSubComponent.ModerationModule module;

  private Provider<AppDatabase> databaseProvider;

  private Provider<IModerationRepository> moderationRepositoryProvider;

  public ModerationSubComponent_ModerationModule_ProvideViewModelFactory(
      ModerationSubComponent.ModerationModule module, Provider<AppDatabase> databaseProvider,
      Provider<IModerationRepository> moderationRepositoryProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.moderationRepositoryProvider = moderationRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both dependencies are fetched before the module runs, so an exception thrown inside either
    // provider ends get() before the module is called.
    return provideViewModelFactory(module, databaseProvider.get(), moderationRepositoryProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      ModerationSubComponent.ModerationModule instance, AppDatabase database,
      IModerationRepository moderationRepository) {
    // A null from the module becomes an exception here instead of a null injected into the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(database, moderationRepository));
  }
}
