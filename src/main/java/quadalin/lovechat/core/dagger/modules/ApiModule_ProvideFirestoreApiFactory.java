/*
 * Supplies an IFirestoreApi from ApiModule.createFirestoreApi, which takes no inputs, so get()
 * needs only the stored module. Unlike the other factories here it has no static create method;
 * callers use the constructor.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import quadalin.lovechat.model.api.IFirestoreApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideFirestoreApiFactory implements Factory<IFirestoreApi> {
  private ApiModule module;

  public ApiModule_ProvideFirestoreApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public IFirestoreApi get() {
    return provideFirestoreApi(module);
  }

  public static IFirestoreApi provideFirestoreApi(ApiModule instance) {
    // A null from createFirestoreApi raises an exception rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.createFirestoreApi());
  }
}
