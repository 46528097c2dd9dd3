/*
 * Feeds the More screen's ViewModelProvider.Factory to Dagger from an Eventer and an
 * IUserRepository. The module and both providers are fixed at construction. Each get() resolves
 * the Eventer, then the user repository, and hands them to the static provideViewModelFactory.
 * That method calls the module's provideViewModel and throws on a null result, so callers never
 * receive a null factory.
 */
package quadalin.lovechat.feature.more;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.core.helper.Eventer;
import quadalin.lovechat.model.repository.IUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreSubComponent_MoreModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private MoreSubComponent.MoreModule module;

  private Provider<Eventer> eventerProvider;

  private Provider<IUserRepository> userRepositoryProvider;

  public MoreSubComponent_MoreModule_ProvideViewModelFactory(
      MoreSubComponent.MoreModule module,
      Provider<Eventer> eventerProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.eventerProvider = eventerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MoreSubComponent_MoreModule_ProvideViewModelFactory create(
      MoreSubComponent.MoreModule module,
      Provider<Eventer> eventerProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new MoreSubComponent_MoreModule_ProvideViewModelFactory(module, eventerProvider, userRepositoryProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Nothing is cached here, so two get() calls run the module twice.
    return provideViewModelFactory(module, eventerProvider.get(), userRepositoryProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      MoreSubComponent.MoreModule instance, Eventer eventer, IUserRepository userRepository) {
    // Parameter order mirrors the module method: eventer first, user repository second.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(eventer, userRepository));
  }
}
