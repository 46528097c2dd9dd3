/*
 * Binds the analytics helpers: an Eventer built from the injected Context, and one ServerAnalytics
 * that reaches the server through the shared ApiService.
 */
package quadalin.lovechat.core.dagger.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.feature.analytics.IServerAnalytics
import quadalin.lovechat.feature.analytics.ServerAnalytics
import quadalin.lovechat.model.api.ApiService

@Module
class AnalyticsModule {
    /**
     * This provider has no scope, so each injection point gets a new Eventer.
     */
    @Provides
    fun createEventer(context: Context) = Eventer(context)

    @Provides
    @Singleton
    fun createServerAnalytics(apiService: ApiService): IServerAnalytics = ServerAnalytics(apiService)
}
