/*
 * Obtains SharedPreferences from PreferencesModule.providePreferences given a Context. get()
 * fetches the Context from its provider and passes both through the static
 * provideSharedPreferences; the module method here is named providePreferences rather than with a
 * create prefix as in the other modules.
 */
package quadalin.lovechat.core.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideSharedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call goes back to the provider and the module; this class holds no preferences
    // instance.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideSharedPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(PreferencesModule instance,
      Context context) {
    // checkNotNullFromProvides throws if providePreferences returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
