/*
 * Supplies the view model factory for the moderation preview screens. The chat to show is only
 * known at runtime, so the module carries it as a constructor value. The repository is injected
 * from the parent graph. The factory lambda combines both with a dispatcher that posts to the main
 * thread.
 */
package quadalin.lovechat.feature.moderation.preview

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dagger.Provides
import dagger.Subcomponent
import java.util.concurrent.Executor
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.model.entity.ServerChat
import quadalin.lovechat.model.repository.IModerationRepository

/**
 * The module has constructor state, so callers create it by hand and pass it to the parent's
 * factory method, as both activities do through AppComponent.
 */
@Subcomponent(modules = [ModerationPreviewChatSubComponent.ModerationPreviewChatModule::class])
interface ModerationPreviewChatSubComponent{
    fun getViewModelFactory():ViewModelProvider.Factory
    @dagger.Module class ModerationPreviewChatModule(private val chat:ServerChat){
        /**
         * The repository comes from the graph, while the chat comes from the module's field.
         */
        @Provides fun provideViewModelFactory(repository:IModerationRepository):ViewModelProvider.Factory = ViewModelFactory{
            // events are delivered on the main thread
            val handler = Handler(Looper.getMainLooper())
            // Handler.post queues the runnable instead of running it inline, so even a dispatch
            // made on the main thread runs its listener on a later loop pass.
            val dispatcher = EventsDispatcher<ModerationPreviewChatViewModel.EventListener>(Executor { runnable -> handler.post(runnable) })
            ModerationPreviewChatViewModel(chat,repository,dispatcher)
        }
    }
}
