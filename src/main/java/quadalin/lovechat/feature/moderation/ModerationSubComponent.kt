/*
 * Supplies the moderation view model factory through a Dagger subcomponent. Its module builds each
 * ModerationViewModel from the app database, the moderation repository and a new events
 * dispatcher.
 */
package quadalin.lovechat.feature.moderation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import java.util.concurrent.Executor
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.model.repository.IModerationRepository

@Subcomponent(modules = [ModerationSubComponent.ModerationModule::class])
interface ModerationSubComponent {

    fun getViewModelFactory(): ViewModelProvider.Factory

    @Module
    class ModerationModule {

        @Provides
        fun provideViewModelFactory(appDatabase: AppDatabase,
                                    moderationRepository: IModerationRepository): ViewModelProvider.Factory {
            return ViewModelFactory {
                // The handler is bound to the main looper, so the executor posts every dispatched
                // event to the main thread, whichever thread sends it.
                val uiHandler = Handler(Looper.getMainLooper())
                val uiExecutor = Executor { runnable -> uiHandler.post(runnable) }
                val eventsDispatcher = EventsDispatcher<ModerationViewModel.EventListener>(uiExecutor)

                ModerationViewModel(appDatabase, moderationRepository, eventsDispatcher)
            }
        }
    }
}
