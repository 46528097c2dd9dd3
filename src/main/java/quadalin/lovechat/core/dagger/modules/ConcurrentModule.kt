/*
 * Provides one app-wide Executor whose execute posts each Runnable to a Handler on the main
 * looper.
 */
package quadalin.lovechat.core.dagger.modules

import android.os.Handler
import android.os.Looper
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor
import javax.inject.Singleton

@Module
class ConcurrentModule {

    // Executor that posts tasks to the main thread
    @Provides
    @Singleton
    fun createMainExecutor(): Executor {
        val handler = Handler(Looper.getMainLooper())

        // handler::post becomes Executor.execute, and the Boolean that post returns is not used.
        return Executor(handler::post)
    }

}
