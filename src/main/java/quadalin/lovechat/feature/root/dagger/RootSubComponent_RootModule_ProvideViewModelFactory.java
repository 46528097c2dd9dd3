/*
 * Produces the root screen's ViewModelProvider.Factory from an IUserRepository through
 * RootModule.provideViewModel. The repository is resolved only when get() is called, and instances
 * are built through the public constructor.
 */
package quadalin.lovechat.feature.root.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.repository.IUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootSubComponent_RootModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private RootSubComponent.RootModule module;

  private Provider<IUserRepository> userRepositoryProvider;

  public RootSubComponent_RootModule_ProvideViewModelFactory(RootSubComponent.RootModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ViewModelProvider.Factory provideViewModelFactory(RootSubComponent.RootModule module, IUserRepository userRepository) {
    // A null returned by provideViewModel raises a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(userRepository));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // No caching: each call resolves the repository provider and asks the module for a new
    // factory.
    return provideViewModelFactory(module, userRepositoryProvider.get());
  }
}
