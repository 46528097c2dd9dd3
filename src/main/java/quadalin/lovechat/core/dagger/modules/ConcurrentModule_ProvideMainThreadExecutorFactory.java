/*
 * Supplies a java.util.concurrent.Executor from ConcurrentModule.createMainExecutor, which needs
 * no arguments, so the factory holds only the module and no providers.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConcurrentModule_ProvideMainThreadExecutorFactory implements Factory<Executor> {
  private ConcurrentModule module;

  public ConcurrentModule_ProvideMainThreadExecutorFactory(ConcurrentModule module) {
    this.module = module;
  }

  public static ConcurrentModule_ProvideMainThreadExecutorFactory create(ConcurrentModule module) {
    return new ConcurrentModule_ProvideMainThreadExecutorFactory(module);
  }

  @Override
  public Executor get() {
    // Delegates straight to the static method, so createMainExecutor runs on each call and no
    // executor is kept here.
    return provideMainThreadExecutor(module);
  }

  public static Executor provideMainThreadExecutor(ConcurrentModule instance) {
    // Throws when createMainExecutor returns null.
    return Preconditions.checkNotNullFromProvides(instance.createMainExecutor());
  }
}
