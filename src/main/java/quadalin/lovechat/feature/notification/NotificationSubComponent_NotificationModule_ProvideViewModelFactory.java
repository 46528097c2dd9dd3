/*
 * Supplies the notifications screen's ViewModelProvider.Factory to Dagger from one
 * INotificationRepository. Instances come from create or the constructor, which keep the module
 * and the repository provider. get() resolves the repository and delegates to the static
 * provideViewModelFactory, where the module's provideViewModel builds the factory and a null
 * result is turned into an exception.
 */
package quadalin.lovechat.feature.notification;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.repository.INotificationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSubComponent_NotificationModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private NotificationSubComponent.NotificationModule module;

  private Provider<INotificationRepository> notificationRepositoryProvider;

  public NotificationSubComponent_NotificationModule_ProvideViewModelFactory(
      NotificationSubComponent.NotificationModule module,
      Provider<INotificationRepository> notificationRepositoryProvider) {
    this.module = module;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static NotificationSubComponent_NotificationModule_ProvideViewModelFactory create(
      NotificationSubComponent.NotificationModule module,
      Provider<INotificationRepository> notificationRepositoryProvider) {
    return new NotificationSubComponent_NotificationModule_ProvideViewModelFactory(module, notificationRepositoryProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The repository is looked up on each call, so this class holds no repository itself, only the
    // provider.
    return provideViewModelFactory(module, notificationRepositoryProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      NotificationSubComponent.NotificationModule instance,
      INotificationRepository notificationRepository) {
    // Callable without an instance when the repository is already resolved.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(notificationRepository));
  }
}
