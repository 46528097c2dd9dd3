/*
 * Gives Dagger a ViewModelProvider.Factory for the call feature by calling
 * CallSubComponent.CallModule.createViewModelFactory. It needs no other dependencies, so it holds
 * only the module.
 */
package quadalin.lovechat.feature.call.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallSubComponent_CallModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final CallSubComponent.CallModule module;

  public CallSubComponent_CallModule_ProvideViewModelFactory(CallSubComponent.CallModule module) {
    this.module = module;
  }

  public static CallSubComponent_CallModule_ProvideViewModelFactory create(
      CallSubComponent.CallModule module) {
    return new CallSubComponent_CallModule_ProvideViewModelFactory(module);
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModel(module);
  }

  public static ViewModelProvider.Factory provideViewModel(
      CallSubComponent.CallModule instance) {
    // A null from createViewModelFactory throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.createViewModelFactory());
  }
}
