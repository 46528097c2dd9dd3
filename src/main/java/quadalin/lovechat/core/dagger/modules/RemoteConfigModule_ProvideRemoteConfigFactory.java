/*
 * Supplies a RemoteConfig from RemoteConfigModule.createRemoteConfig, which takes no arguments.
 * get() and the static provideRemoteConfig both end in that one module call, and create is a
 * shorthand for the constructor.
 */
package quadalin.lovechat.core.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import quadalin.lovechat.core.helper.RemoteConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  private final RemoteConfigModule module;

  public RemoteConfigModule_ProvideRemoteConfigFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfig get() {
    return provideRemoteConfig(module);
  }

  public static RemoteConfigModule_ProvideRemoteConfigFactory create(RemoteConfigModule module) {
    return new RemoteConfigModule_ProvideRemoteConfigFactory(module);
  }

  public static RemoteConfig provideRemoteConfig(RemoteConfigModule instance) {
    // The module builds again on each call; a null return throws instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.createRemoteConfig());
  }
}
