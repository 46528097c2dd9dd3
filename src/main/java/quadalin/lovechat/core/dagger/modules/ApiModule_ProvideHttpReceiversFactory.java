/*
 * Produces HttpReceivers by handing a KeyValueStorage to ApiModule.createHttpReceivers. The
 * storage is fetched from its provider on every get(), and the result is the kind of value
 * ApiModule_ProvideApiServiceFactory needs to build its ApiService.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import quadalin.lovechat.core.KeyValueStorage;
import quadalin.lovechat.core.network.HttpReceivers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideHttpReceiversFactory implements Factory<HttpReceivers> {
  private final ApiModule module;

  private final Provider<KeyValueStorage> storageProvider;

  public ApiModule_ProvideHttpReceiversFactory(ApiModule module,
      Provider<KeyValueStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public HttpReceivers get() {
    // Each call pulls storage again and asks the module for a new HttpReceivers; nothing is held
    // between calls.
    return provideHttpReceivers(module, storageProvider.get());
  }

  public static ApiModule_ProvideHttpReceiversFactory create(ApiModule module,
      Provider<KeyValueStorage> storageProvider) {
    return new ApiModule_ProvideHttpReceiversFactory(module, storageProvider);
  }

  public static HttpReceivers provideHttpReceivers(ApiModule instance, KeyValueStorage storage) {
    // A null from createHttpReceivers is turned into an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.createHttpReceivers(storage));
  }
}
