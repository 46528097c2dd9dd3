/*
 * Supplies the settings screen's ViewModelProvider.Factory by calling
 * SettingsModule.provideFactory. That method takes no dependencies, so the only state here is the
 * module itself. get() delegates to the static provideViewModelFactory, which fails with a
 * NullPointerException if the module returns null.
 */
package quadalin.lovechat.feature.settings.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsSubComponent_SettingsModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private SettingsSubComponent.SettingsModule module;

  public SettingsSubComponent_SettingsModule_ProvideViewModelFactory(SettingsSubComponent.SettingsModule module) {
    this.module = module;
  }

  public static SettingsSubComponent_SettingsModule_ProvideViewModelFactory create(SettingsSubComponent.SettingsModule module) {
    return new SettingsSubComponent_SettingsModule_ProvideViewModelFactory(module);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(SettingsSubComponent.SettingsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFactory());
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Not cached: each call asks the module again, so whether calls return the same factory
    // depends on the module.
    return provideViewModelFactory(module);
  }
}
