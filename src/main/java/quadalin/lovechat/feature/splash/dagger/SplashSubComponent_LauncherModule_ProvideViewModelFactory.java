/*
 * Builds a ViewModelProvider.Factory for the splash launcher module by handing the module an
 * Executor obtained from the injected provider. The instance get() delegates to the static
 * provideViewModelFactory, which component code can also call directly, and a null result from the
 * module is rejected there.
 */
package quadalin.lovechat.feature.splash.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashSubComponent_LauncherModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private SplashSubComponent.LauncherModule module;

  private Provider<Executor> executorProvider;

  public SplashSubComponent_LauncherModule_ProvideViewModelFactory(
      SplashSubComponent.LauncherModule module,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  public static SplashSubComponent_LauncherModule_ProvideViewModelFactory create(
      SplashSubComponent.LauncherModule module,
      Provider<Executor> executorProvider) {
    return new SplashSubComponent_LauncherModule_ProvideViewModelFactory(module, executorProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves the executor anew and calls the module again; no factory is reused
    // between calls.
    return provideViewModelFactory(module, executorProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      SplashSubComponent.LauncherModule instance, Executor executor) {
    // A null from provideFactory throws here instead of reaching the ViewModel lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideFactory(executor));
  }
}
