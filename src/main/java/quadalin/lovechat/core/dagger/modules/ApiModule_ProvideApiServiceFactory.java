/*
 * Builds an ApiService from HttpReceivers through ApiModule.createApiService. The receivers come
 * from a provider read in get(); ApiModule_ProvideHttpReceiversFactory can fill that provider, and
 * it in turn needs a KeyValueStorage, giving a chain from storage to receivers to API service.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.core.network.HttpReceivers;
import quadalin.lovechat.model.api.ApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<HttpReceivers> receiversProvider;

  public ApiModule_ProvideApiServiceFactory(ApiModule module,
      Provider<HttpReceivers> receiversProvider) {
    this.module = module;
    this.receiversProvider = receiversProvider;
  }

  @Override
  public ApiService get() {
    // No caching: each call fetches receivers again and asks the module for a new ApiService.
    return provideApiService(module, receiversProvider.get());
  }

  public static ApiModule_ProvideApiServiceFactory create(ApiModule module,
      Provider<HttpReceivers> receiversProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, receiversProvider);
  }

  public static ApiService provideApiService(ApiModule instance, HttpReceivers receivers) {
    // Throws instead of returning null if createApiService yields null.
    return Preconditions.checkNotNullFromProvides(instance.createApiService(receivers));
  }
}
