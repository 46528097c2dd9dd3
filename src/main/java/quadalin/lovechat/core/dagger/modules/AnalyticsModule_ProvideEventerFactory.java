/*
 * Supplies an Eventer on demand by asking AnalyticsModule to build one from a Context. Each get()
 * pulls a Context from its provider and passes it, with the module, to the static provideEventer,
 * which rejects a null result.
 */
package quadalin.lovechat.core.dagger.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.core.helper.Eventer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideEventerFactory implements Factory<Eventer> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideEventerFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Eventer get() {
    // Nothing is cached here, so every call reaches the Context provider and the module again and
    // may yield a different Eventer.
    return provideEventer(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideEventerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideEventerFactory(module, contextProvider);
  }

  public static Eventer provideEventer(AnalyticsModule instance, Context context) {
    // checkNotNullFromProvides throws when createEventer returns null instead of passing the null
    // on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.createEventer(context));
  }
}
