/*
 * Gives a Dagger graph its INotificationRepository by passing an ApiService to
 * RepositoryModule.createNotificationRepository. The factory keeps the module and an ApiService
 * Provider, and get() joins the two through the static provideNotificationRepository, which also
 * refuses a null repository.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.model.api.ApiService;
import quadalin.lovechat.model.repository.INotificationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideNotificationRepositoryFactory implements Factory<INotificationRepository> {
  private final RepositoryModule repositoryModule;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideNotificationRepositoryFactory(
      RepositoryModule repositoryModule, Provider<ApiService> apiServiceProvider) {
    this.repositoryModule = repositoryModule;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * No instance is kept between calls, so every get() pulls an ApiService and makes the module
   * build again.
   */
  @Override
  public INotificationRepository get() {
    return provideNotificationRepository(repositoryModule, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideNotificationRepositoryFactory create(
      RepositoryModule repositoryModule, Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideNotificationRepositoryFactory(repositoryModule, apiServiceProvider);
  }

  /**
   * Usable without the factory when the ApiService is already resolved; a null from the module
   * becomes a NullPointerException.
   */
  public static INotificationRepository provideNotificationRepository(RepositoryModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.createNotificationRepository(apiService));
  }
}
