/*
 * Wraps the language module as a Dagger Factory for ViewModelProvider.Factory. It needs no other
 * dependency. get() passes only the stored module to the static provideViewModelFactory, which
 * calls the module's provideViewModelFactory and throws if that returns null.
 */
package quadalin.lovechat.feature.language.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSubComponent_LanguageModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private LanguageSubComponent.LanguageModule module;

  public LanguageSubComponent_LanguageModule_ProvideViewModelFactory(
      LanguageSubComponent.LanguageModule module) {
    this.module = module;
  }

  public static LanguageSubComponent_LanguageModule_ProvideViewModelFactory create(
      LanguageSubComponent.LanguageModule module) {
    return new LanguageSubComponent_LanguageModule_ProvideViewModelFactory(module);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call reaches the module again; any reuse of the resulting factory is up to the module
    // or the component's scoping.
    return provideViewModelFactory(module);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      LanguageSubComponent.LanguageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory());
  }
}
