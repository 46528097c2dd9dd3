/*
 * Supplies the Context passed to the module's constructor as a singleton binding for the graph.
 */
package quadalin.lovechat.core.dagger.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ContextModule(private val mContext: Context) {

    @Provides
    @Singleton
    fun getContext(): Context = mContext

}
