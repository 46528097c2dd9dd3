/*
 * Provides one FileManager for the whole graph, built from the injected Context.
 */
package quadalin.lovechat.core.dagger.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import quadalin.arch.utils.FileManager

@Module
class ManagerModule {
    @Provides
    @Singleton
    fun createFileManager(context: Context) = FileManager(context)
}
