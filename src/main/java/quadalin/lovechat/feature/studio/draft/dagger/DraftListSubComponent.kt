/*
 * Builds the Dagger subcomponent for the draft list screen. Its only output is a
 * `ViewModelProvider.Factory` that creates a `DraftListViewModel` from the database, the
 * draft-chat repository and the user repository. Each ViewModel gets its own `EventsDispatcher`,
 * which runs listener calls through a main-looper `Handler`.
 */
package quadalin.lovechat.feature.studio.draft.dagger

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import java.util.concurrent.Executor
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.feature.studio.draft.DraftListViewModel
import quadalin.lovechat.model.repository.IDraftChatRepository
import quadalin.lovechat.model.repository.IUserRepository

@Subcomponent(modules = [DraftListSubComponent.DraftListModule::class])
interface DraftListSubComponent {
    /**
     * Filled by `provideViewModel`; callers never see `createViewModel` directly.
     */
    val factory: ViewModelProvider.Factory

    @Module
    class DraftListModule {
        /**
         * Every call creates a new `Handler` and dispatcher, so no two ViewModels share event
         * delivery state.
         */
        private fun createViewModel(
            appDatabase: AppDatabase,
            draftChatRepository: IDraftChatRepository,
            userRepository: IUserRepository
        ): ViewModel {
            // Events are delivered on the main thread
            val handler = Handler(Looper.getMainLooper())
            // Listener calls go through `handler.post`, so they are queued and run later, even
            // when dispatched from the main thread itself.
            val eventsDispatcher = EventsDispatcher<DraftListViewModel.EventListener>(Executor { command ->
                handler.post(command)
            })

            return DraftListViewModel(appDatabase, draftChatRepository, userRepository, eventsDispatcher)
        }

        @Provides
        fun provideViewModel(
            appDatabase: AppDatabase,
            draftChatRepository: IDraftChatRepository,
            userRepository: IUserRepository
        ): ViewModelProvider.Factory = ViewModelFactory { createViewModel(appDatabase, draftChatRepository, userRepository) }
    }
}
