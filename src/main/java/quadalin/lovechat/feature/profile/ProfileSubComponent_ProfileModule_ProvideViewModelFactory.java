/*
 * Supplies the profile screen's ViewModelProvider.Factory to Dagger from an IProfileRepository, an
 * ILikeChatRepository, an Eventer and a RemoteConfig. The constructor stores the module with one
 * Provider per dependency. get() resolves them in that order and hands them to the static
 * provideViewModelFactory. There the module's createViewModelFactory builds the factory, and a
 * null return is turned into an exception.
 */
package quadalin.lovechat.feature.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.core.helper.Eventer;
import quadalin.lovechat.core.helper.RemoteConfig;
import quadalin.lovechat.model.repository.ILikeChatRepository;
import quadalin.lovechat.model.repository.IProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSubComponent_ProfileModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private ProfileSubComponent.ProfileModule module;

  private Provider<IProfileRepository> profileRepositoryProvider;

  private Provider<ILikeChatRepository> likeChatRepositoryProvider;

  private Provider<Eventer> eventerProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  public ProfileSubComponent_ProfileModule_ProvideViewModelFactory(
      ProfileSubComponent.ProfileModule module,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<ILikeChatRepository> likeChatRepositoryProvider, Provider<Eventer> eventerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.likeChatRepositoryProvider = likeChatRepositoryProvider;
    this.eventerProvider = eventerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every get() resolves all four providers again and runs the module again; this class keeps no
    // result between calls.
    return provideViewModelFactory(module, profileRepositoryProvider.get(), likeChatRepositoryProvider.get(), eventerProvider.get(), remoteConfigProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      ProfileSubComponent.ProfileModule instance, IProfileRepository profileRepository,
      ILikeChatRepository likeChatRepository, Eventer eventer, RemoteConfig remoteConfig) {
    // Usable without an instance: pass the module and the already resolved dependencies in
    // profile, like-chat, eventer and remote-config order.
    return Preconditions.checkNotNullFromProvides(instance.createViewModelFactory(profileRepository, likeChatRepository, eventer, remoteConfig));
  }
}
