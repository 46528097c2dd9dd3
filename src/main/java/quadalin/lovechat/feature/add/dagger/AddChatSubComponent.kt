/*
 * Builds, through a Dagger subcomponent, the view model factory for the add-chat screen.
 * AddChatModule is created with an optional draftId and supplies a factory whose lambda builds an
 * AddChatViewModel. That view model gets the draftId, the database, the draft repository, remote
 * config and an events dispatcher that delivers on the main thread.
 */
package quadalin.lovechat.feature.add.dagger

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
import quadalin.lovechat.core.helper.RemoteConfig
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.feature.add.AddChatViewModel
import quadalin.lovechat.model.repository.IDraftChatRepository

@Subcomponent(modules = [AddChatSubComponent.AddChatModule::class])
interface AddChatSubComponent {
    val factory: ViewModelProvider.Factory

    @Module
    class AddChatModule(private val draftId: String?) {

        @Provides
        fun provideViewModelFactory(
            appDatabase: AppDatabase,
            draftChatRepository: IDraftChatRepository,
            remoteConfig: RemoteConfig
        ): ViewModelProvider.Factory {
            return ViewModelFactory {
                createViewModel(appDatabase, draftChatRepository, remoteConfig)
            }
        }

        private fun createViewModel(
            appDatabase: AppDatabase,
            draftChatRepository: IDraftChatRepository,
            remoteConfig: RemoteConfig
        ): ViewModel {
            val mainLooper = Looper.getMainLooper()
            val mainHandler = Handler(mainLooper)
            // The executor posts each dispatched event to the main looper, so listener callbacks
            // run on the UI thread.
            val eventsDispatcher = EventsDispatcher<AddChatViewModel.EventListener>(Executor { mainHandler.post(it) })
            return AddChatViewModel(
                draftId,
                appDatabase,
                draftChatRepository,
                remoteConfig,
                eventsDispatcher
            )
        }
    }
}
