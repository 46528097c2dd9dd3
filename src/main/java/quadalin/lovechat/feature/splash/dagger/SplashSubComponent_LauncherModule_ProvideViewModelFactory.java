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

  @Override
  public ViewModelProvider.Factory get() {
    // Each call fetches an Executor and asks the module for a new factory, because this class
    // caches nothing.
    return provideViewModelFactory(module, executorProvider.get());
  }

  /**
   * Static form for callers that already hold an Executor.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(
      SplashSubComponent.LauncherModule instance, Executor executor) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactory(executor));
  }
}
