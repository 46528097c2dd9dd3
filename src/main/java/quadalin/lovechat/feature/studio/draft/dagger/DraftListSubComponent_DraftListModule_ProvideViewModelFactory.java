/*
 * Provides the draft list screen's ViewModelProvider.Factory, built by
 * DraftListModule.provideViewModel from an AppDatabase, an IDraftChatRepository and an
 * IUserRepository. Construction only records the module and three providers. get() resolves them
 * in that order and hands them to the static provideViewModelFactory. That method calls the module
 * and turns a null result into a NullPointerException. Nothing is cached here, so a consumer
 * holding this object gets a new ViewModelProvider.Factory on every get() call.
 */
package quadalin.lovechat.feature.studio.draft.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.db.room.AppDatabase;
import quadalin.lovechat.model.repository.IDraftChatRepository;
import quadalin.lovechat.model.repository.IUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DraftListSubComponent_DraftListModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The module's provideViewModel returns the factory, and the same module is used by every get()
   * call.
   */
  private DraftListSubComponent.DraftListModule module;

  private Provider<AppDatabase> databaseProvider;

  private Provider<IDraftChatRepository> draftRepositoryProvider;

  private Provider<IUserRepository> userRepositoryProvider;

  public DraftListSubComponent_DraftListModule_ProvideViewModelFactory(DraftListSubComponent.DraftListModule module,
                                                                       Provider<AppDatabase> databaseProvider,
                                                                       Provider<IDraftChatRepository> draftRepositoryProvider,
                                                                       Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Equivalent to the constructor; no dependency is resolved here.
   */
  public static DraftListSubComponent_DraftListModule_ProvideViewModelFactory create(DraftListSubComponent.DraftListModule module,
                                                                                     Provider<AppDatabase> databaseProvider,
                                                                                     Provider<IDraftChatRepository> draftRepositoryProvider,
                                                                                     Provider<IUserRepository> userRepositoryProvider) {
    return new DraftListSubComponent_DraftListModule_ProvideViewModelFactory(module, databaseProvider, draftRepositoryProvider, userRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(DraftListSubComponent.DraftListModule module,
                                                                  AppDatabase appDatabase,
                                                                  IDraftChatRepository draftChatRepository,
                                                                  IUserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException if provideViewModel returns null, so
    // a null never reaches the places that receive the factory.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(appDatabase, draftChatRepository, userRepository));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolution order is the database, then the draft repository, then the user repository.
    return provideViewModelFactory(module, databaseProvider.get(), draftRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
