/*
 * Gives Dagger a ViewModelProvider.Factory for the auth feature. get() resolves an IUserRepository
 * from its provider and passes it with FirebaseAuthSubComponent.FirebaseAuthModule to the static
 * provideViewModel. Despite its name, the module method it calls returns the factory, not a
 * ViewModel. The result is null-checked before it is returned.
 */
package quadalin.lovechat.feature.auth.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.repository.IUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAuthSubComponent_FirebaseAuthModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private FirebaseAuthSubComponent.FirebaseAuthModule module;

  private Provider<IUserRepository> repositoryProvider;

  public FirebaseAuthSubComponent_FirebaseAuthModule_ProvideViewModelFactory(
      FirebaseAuthSubComponent.FirebaseAuthModule module,
      Provider<IUserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static FirebaseAuthSubComponent_FirebaseAuthModule_ProvideViewModelFactory create(
      FirebaseAuthSubComponent.FirebaseAuthModule module,
      Provider<IUserRepository> repositoryProvider) {
    return new FirebaseAuthSubComponent_FirebaseAuthModule_ProvideViewModelFactory(module, repositoryProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The repository is resolved anew on every get(), so any sharing of it comes from the
    // provider's binding.
    return provideViewModel(module, repositoryProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModel(
      FirebaseAuthSubComponent.FirebaseAuthModule instance, IUserRepository repository) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(repository));
  }
}
