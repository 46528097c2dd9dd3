/*
 * Provides the chats screen's ViewModelProvider.Factory from a Dagger subcomponent whose module
 * needs only AppDatabase. ChatsFragment creates this subcomponent. The factory lambda builds
 * ChatsViewModel with an EventsDispatcher that posts every event to the main looper, so fragment
 * callbacks run on the main thread.
 */
package quadalin.lovechat.feature.chats

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dagger.Provides
import dagger.Subcomponent
import java.util.concurrent.Executor
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.db.room.AppDatabase

@Subcomponent(modules = [ChatsSubComponent.ChatsModule::class])
interface ChatsSubComponent {
    fun viewModelFactory(): ViewModelProvider.Factory

    @dagger.Module
    class ChatsModule {
        @Provides
        fun provideViewModel(
            appDatabase: AppDatabase
        ): ViewModelProvider.Factory {
            return ViewModelFactory {
                // Events are delivered on the main thread
                val mainHandler = Handler(Looper.getMainLooper())
                // Dispatching is asynchronous: events wait in the main queue instead of running
                // inline.
                val notifyExecutor = Executor {
                    mainHandler.post(it)
                }

                ChatsViewModel(
                    appDatabase,
                    EventsDispatcher(notifyExecutor)
                )
            }
        }
    }
}
