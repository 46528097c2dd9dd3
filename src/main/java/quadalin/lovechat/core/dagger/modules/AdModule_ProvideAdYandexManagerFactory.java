/*
 * Supplies an AdYandexManager to Dagger by calling the AdModule's provideAdYandexManager with a
 * Context taken from the injected provider. The static create and provideAdYandexManager methods
 * let component code build this factory or run the provision directly, without an instance.
 */
package quadalin.lovechat.core.dagger.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.core.ad.AdYandexManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdModule_ProvideAdYandexManagerFactory implements Factory<AdYandexManager> {
  private final AdModule module;

  private final Provider<Context> contextProvider;

  public AdModule_ProvideAdYandexManagerFactory(AdModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdYandexManager get() {
    // Nothing is cached here, so every call fetches the Context again and asks the module for a
    // new result.
    return provideAdYandexManager(module, contextProvider.get());
  }

  public static AdModule_ProvideAdYandexManagerFactory create(AdModule module,
      Provider<Context> contextProvider) {
    return new AdModule_ProvideAdYandexManagerFactory(module, contextProvider);
  }

  public static AdYandexManager provideAdYandexManager(AdModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so injection sites never
    // receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAdYandexManager(context));
  }
}
