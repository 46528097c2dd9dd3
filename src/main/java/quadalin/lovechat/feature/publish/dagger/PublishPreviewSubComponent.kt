/*
 * Dagger subcomponent that gives the publish preview screen its ViewModelProvider.Factory. The
 * draft id is a runtime value, so it enters through the module's constructor. AppDatabase and
 * IDraftChatRepository come from the parent graph. The factory lambda builds
 * PublishPreviewViewModel with an EventsDispatcher whose executor posts work to a main-looper
 * Handler.
 */
package quadalin.lovechat.feature.publish.dagger

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dagger.Provides
import dagger.Subcomponent
import java.util.concurrent.Executor
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.feature.publish.PublishPreviewViewModel
import quadalin.lovechat.model.repository.IDraftChatRepository

@Subcomponent(
    modules = [
        PublishPreviewSubComponent.PublishModule::class
    ]
)
interface PublishPreviewSubComponent {

    fun getViewModelFactory(): ViewModelProvider.Factory

    /**
     * Each instance carries one draft id, which may be null. provideFactory captures it for every
     * view model the factory creates.
     */
    @dagger.Module
    class PublishModule(private val draftId: Int?) {

        @Provides
        fun provideFactory(
            appDatabase: AppDatabase,
            draftChatRepository: IDraftChatRepository,
        ): ViewModelProvider.Factory =
            ViewModelFactory {
                // events are delivered on the main thread
                val handler = Handler(Looper.getMainLooper())
                // The Handler and dispatcher are created inside the lambda, so each view model
                // built by this factory gets its own pair.
                PublishPreviewViewModel(
                    draftId = draftId,
                    appDatabase = appDatabase,
                    draftChatRepository = draftChatRepository,
                    eventsDispatcher = EventsDispatcher(
                        Executor { runnable -> handler.post(runnable) }
                    )
                )
            }
    }
}
