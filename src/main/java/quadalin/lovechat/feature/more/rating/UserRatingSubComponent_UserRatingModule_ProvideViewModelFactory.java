/*
 * Provides the user rating screen's ViewModelProvider.Factory to Dagger, built from an
 * IRatingUserRepository and a RemoteConfig. Either create or the constructor stores the module and
 * both providers. get() resolves the providers, rating repository first, and passes them to the
 * static provideViewModelFactory. That static method calls the module's provideViewModel and turns
 * a null return into an exception.
 */
package quadalin.lovechat.feature.more.rating;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.core.helper.RemoteConfig;
import quadalin.lovechat.model.repository.IRatingUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRatingSubComponent_UserRatingModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private UserRatingSubComponent.UserRatingModule module;

  private Provider<IRatingUserRepository> ratingUserRepositoryProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  public UserRatingSubComponent_UserRatingModule_ProvideViewModelFactory(
      UserRatingSubComponent.UserRatingModule module,
      Provider<IRatingUserRepository> ratingUserRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.ratingUserRepositoryProvider = ratingUserRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static UserRatingSubComponent_UserRatingModule_ProvideViewModelFactory create(
      UserRatingSubComponent.UserRatingModule module,
      Provider<IRatingUserRepository> ratingUserRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new UserRatingSubComponent_UserRatingModule_ProvideViewModelFactory(module, ratingUserRepositoryProvider, remoteConfigProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are resolved at get() time, not at construction, so this factory can be built
    // before the repository or config objects exist.
    return provideViewModelFactory(module, ratingUserRepositoryProvider.get(), remoteConfigProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      UserRatingSubComponent.UserRatingModule instance,
      IRatingUserRepository ratingUserRepository, RemoteConfig remoteConfig) {
    // The module receives the repository and remote config in that order; a null factory from it
    // is rejected.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(ratingUserRepository, remoteConfig));
  }
}
