/*
 * Builds the reader screen's view model through a Dagger subcomponent. The module carries the chat
 * id and three helpers passed in by hand, while the database, repositories and Eventer come from
 * the parent graph. The provided factory defers construction to createViewModel, which also gives
 * the view model an EventsDispatcher backed by the main looper.
 */
package quadalin.lovechat.feature.reader

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import java.util.concurrent.Executor
import quadalin.arch.component.review.PlayMarketReview
import quadalin.arch.component.sound.Composer
import quadalin.arch.component.vibro.VibratorManager
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.lovechat.model.repository.IModerationRepository

@Subcomponent(modules = [ReaderSubComponent.ReaderModule::class])
interface ReaderSubComponent {

    /**
     * The subcomponent's only entry point; it returns the factory built by createViewModelFactory.
     */
    fun getViewModelFactory(): ViewModelProvider.Factory

    /**
     * The constructor values are fixed for the module's lifetime, so every view model built from
     * one module gets the same chatId and helper instances.
     */
    @Module
    class ReaderModule(
            private val chatId: Long,
            private val composer: Composer,
            private val vibratorManager: VibratorManager,
            private val playMarketReview: PlayMarketReview
    ) {
        private fun createViewModel(
                appDatabase: AppDatabase,
                likeChatRepository: ILikeChatRepository,
                moderationRepository: IModerationRepository,
                eventer: Eventer
        ): ViewModel {
            val mainLooper = Looper.getMainLooper()
            val handler = Handler(mainLooper)
            // events are delivered on the main thread
            val executor = Executor {
                // Posting queues the event instead of running it inline, so listeners run after
                // the dispatching call returns, even when it is already on the main thread.
                handler.post(it)
            }
            return ReaderViewModel(
                    chatId,
                    appDatabase,
                    likeChatRepository,
                    moderationRepository,
                    composer,
                    vibratorManager,
                    playMarketReview,
                    eventer,
                    EventsDispatcher(executor)
            )
        }

        @Provides
        fun createViewModelFactory(
                appDatabase: AppDatabase,
                likeChatRepository: ILikeChatRepository,
                moderationRepository: IModerationRepository,
                eventer: Eventer
        ): ViewModelProvider.Factory {
            // Construction waits inside this lambda, which captures the dependencies Dagger
            // supplied when the factory was provided.
            return ViewModelFactory {
                createViewModel(
                        appDatabase,
                        likeChatRepository,
                        moderationRepository,
                        eventer
                )
            }
        }
    }
}
