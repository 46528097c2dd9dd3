/*
 * Binds RemoteConfig as a graph singleton, which is a separate object from the one that
 * RemoteConfigInstance creates for itself.
 */
package quadalin.lovechat.core.dagger.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import quadalin.lovechat.core.helper.RemoteConfig

@Module
class RemoteConfigModule {

    @Provides
    @Singleton
    fun createRemoteConfig() = RemoteConfig()

}
