/*
 * Wraps SharedPreferences into a KeyValueStorage through PreferencesModule.createKeyValueStorage.
 * The preferences come from a provider that PreferencesModule_ProvideSharedPreferencesFactory can
 * supply from a Context, so one get() can run the chain Context to SharedPreferences to
 * KeyValueStorage; that storage can then feed ApiModule_ProvideHttpReceiversFactory.
 */
package quadalin.lovechat.core.dagger.modules;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.core.KeyValueStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesModule_ProvideKeyValueStorageFactory implements Factory<KeyValueStorage> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesModule_ProvideKeyValueStorageFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public KeyValueStorage get() {
    // Every call resolves preferences afresh and builds a new storage; nothing is cached here.
    return provideKeyValueStorage(module, preferencesProvider.get());
  }

  public static PreferencesModule_ProvideKeyValueStorageFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesModule_ProvideKeyValueStorageFactory(module, preferencesProvider);
  }

  public static KeyValueStorage provideKeyValueStorage(PreferencesModule instance,
      SharedPreferences prefs) {
    // A null result from createKeyValueStorage throws rather than propagating.
    return Preconditions.checkNotNullFromProvides(instance.createKeyValueStorage(prefs));
  }
}
