/*
 * Builds the reader screen's ViewModelProvider.Factory from four dependencies: an AppDatabase, an
 * ILikeChatRepository, an IModerationRepository and an Eventer. It hands them to
 * ReaderModule.createViewModelFactory. The constructor or create stores the module and one
 * provider per dependency. get() then resolves each provider in field order and routes the values
 * through the static provideViewModelFactory. That static method can also be called directly with
 * instances already in hand, which skips the providers. Either way, a null result from the module
 * becomes an exception instead of being returned.
 */
package quadalin.lovechat.feature.reader;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.core.helper.Eventer;
import quadalin.lovechat.db.room.AppDatabase;
import quadalin.lovechat.model.repository.ILikeChatRepository;
import quadalin.lovechat.model.repository.IModerationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReaderSubComponent_ReaderModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The module's createViewModelFactory does the actual construction, and the same module instance
   * is reused for every get() call.
   */
  private ReaderSubComponent.ReaderModule module;

  private Provider<AppDatabase> databaseProvider;

  private Provider<ILikeChatRepository> likeChatRepositoryProvider;

  private Provider<IModerationRepository> moderationRepositoryProvider;

  private Provider<Eventer> eventerProvider;

  public ReaderSubComponent_ReaderModule_ProvideViewModelFactory(ReaderSubComponent.ReaderModule module,
                                                                 Provider<AppDatabase> databaseProvider,
                                                                 Provider<ILikeChatRepository> likeChatRepositoryProvider,
                                                                 Provider<IModerationRepository> moderationRepositoryProvider,
                                                                 Provider<Eventer> eventerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.likeChatRepositoryProvider = likeChatRepositoryProvider;
    this.moderationRepositoryProvider = moderationRepositoryProvider;
    this.eventerProvider = eventerProvider;
  }

  /**
   * Same effect as the constructor; no provider is touched until get() runs.
   */
  public static ReaderSubComponent_ReaderModule_ProvideViewModelFactory create(ReaderSubComponent.ReaderModule module,
                                                                               Provider<AppDatabase> databaseProvider,
                                                                               Provider<ILikeChatRepository> likeChatRepositoryProvider,
                                                                               Provider<IModerationRepository> moderationRepositoryProvider,
                                                                               Provider<Eventer> eventerProvider) {
    return new ReaderSubComponent_ReaderModule_ProvideViewModelFactory(module, databaseProvider, likeChatRepositoryProvider, moderationRepositoryProvider, eventerProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(ReaderSubComponent.ReaderModule module,
                                                                  AppDatabase appDatabase,
                                                                  ILikeChatRepository likeChatRepository,
                                                                  IModerationRepository moderationRepository,
                                                                  Eventer eventer) {
    // Throws a NullPointerException when createViewModelFactory returns null, so callers can rely
    // on getting a non-null factory.
    return Preconditions.checkNotNullFromProvides(module.createViewModelFactory(appDatabase, likeChatRepository, moderationRepository, eventer));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call fetches all four dependencies again from their providers and builds a new factory.
    // Whether those dependencies are shared instances depends on how the providers are scoped.
    return provideViewModelFactory(module, databaseProvider.get(), likeChatRepositoryProvider.get(), moderationRepositoryProvider.get(), eventerProvider.get());
  }
}
