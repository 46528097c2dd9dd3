/*
 * Gives Dagger a ViewModelProvider.Factory for the avatar-selection dialog. get() resolves an
 * IAvatarRepository from its provider and hands it with
 * SelectAvatarSubComponent.SelectAvatarModule to the static provideViewModel. That method calls
 * the module's provideViewModelFactory and rejects a null result. The static method can also be
 * called directly with an already built repository, skipping the provider.
 */
package quadalin.lovechat.feature.add.dialog.avatar;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.repository.IAvatarRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAvatarSubComponent_SelectAvatarModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private SelectAvatarSubComponent.SelectAvatarModule module;

  private Provider<IAvatarRepository> repositoryProvider;

  public SelectAvatarSubComponent_SelectAvatarModule_ProvideViewModelFactory(
      SelectAvatarSubComponent.SelectAvatarModule module,
      Provider<IAvatarRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static SelectAvatarSubComponent_SelectAvatarModule_ProvideViewModelFactory create(
      SelectAvatarSubComponent.SelectAvatarModule module,
      Provider<IAvatarRepository> repositoryProvider) {
    return new SelectAvatarSubComponent_SelectAvatarModule_ProvideViewModelFactory(module, repositoryProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The repository is fetched on every call, so any reuse of one instance comes from the
    // provider's binding, not from this class.
    return provideViewModel(module, repositoryProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModel(
      SelectAvatarSubComponent.SelectAvatarModule instance, IAvatarRepository repository) {
    // A null returned by the module method becomes a NullPointerException here rather than a null
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(repository));
  }
}
