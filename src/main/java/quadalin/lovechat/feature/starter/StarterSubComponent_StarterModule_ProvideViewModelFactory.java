/*
 * Supplies the starter screen's ViewModelProvider.Factory from StarterModule.provideFactory, which
 * needs no arguments, so create and the constructor just keep the module. get() goes through the
 * static provideViewModelFactory, where a null result becomes a NullPointerException.
 */
package quadalin.lovechat.feature.starter;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StarterSubComponent_StarterModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private StarterSubComponent.StarterModule module;

  public StarterSubComponent_StarterModule_ProvideViewModelFactory(StarterSubComponent.StarterModule module) {
    this.module = module;
  }

  public static StarterSubComponent_StarterModule_ProvideViewModelFactory create(StarterSubComponent.StarterModule module) {
    return new StarterSubComponent_StarterModule_ProvideViewModelFactory(module);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(StarterSubComponent.StarterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFactory());
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every call goes back to the module; this class keeps no built factory between calls.
    return provideViewModelFactory(module);
  }
}
