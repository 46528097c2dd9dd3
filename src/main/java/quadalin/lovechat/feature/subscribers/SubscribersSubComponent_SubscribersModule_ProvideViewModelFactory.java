/*
 * Supplies the subscribers screen's ViewModelProvider.Factory by passing an IProfileRepository to
 * SubscribersModule.provideFactory. The repository provider stays unresolved until get(). get()
 * forwards the value to the static provideViewModelFactory, where the module is called and a null
 * result is rejected with a NullPointerException.
 */
package quadalin.lovechat.feature.subscribers;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.repository.IProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribersSubComponent_SubscribersModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private SubscribersSubComponent.SubscribersModule module;

  private Provider<IProfileRepository> profileRepositoryProvider;

  public SubscribersSubComponent_SubscribersModule_ProvideViewModelFactory(
      SubscribersSubComponent.SubscribersModule module,
      Provider<IProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Equivalent to the constructor; only references are stored.
   */
  public static SubscribersSubComponent_SubscribersModule_ProvideViewModelFactory create(
      SubscribersSubComponent.SubscribersModule module,
      Provider<IProfileRepository> profileRepositoryProvider) {
    return new SubscribersSubComponent_SubscribersModule_ProvideViewModelFactory(module, profileRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(SubscribersSubComponent.SubscribersModule module,
                                                                  IProfileRepository profileRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideFactory(profileRepository));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // No caching: every call resolves the profile repository and requests a new factory from the
    // module.
    return provideViewModelFactory(module, profileRepositoryProvider.get());
  }
}
