/*
 * Exposes the Context held by ContextModule as a Factory<Context>, reading it with getContext on
 * each get(). The Eventer, FileManager and SharedPreferences factories take a Provider<Context>
 * that this factory can fill.
 */
package quadalin.lovechat.core.dagger.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextModule_ProvideContextFactory create(ContextModule module) {
    return new ContextModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ContextModule instance) {
    // A null from getContext becomes an exception instead of a null Context.
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
