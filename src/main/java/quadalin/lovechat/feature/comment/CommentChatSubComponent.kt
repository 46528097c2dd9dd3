/*
 * Dagger subcomponent that turns a chat id plus app-wide repositories into the factory
 * CommentChatDialog uses to build its CommentChatViewModel. The module carries the chat id as
 * constructor state, while Dagger supplies the four repositories to createFactory.
 */
package quadalin.lovechat.feature.comment

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import java.util.concurrent.Executor
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.model.repository.ICommentRepository
import quadalin.lovechat.model.repository.IModerationRepository
import quadalin.lovechat.model.repository.IStatisticRepository
import quadalin.lovechat.model.repository.IUserRepository

@Subcomponent(modules = [CommentChatSubComponent.CommentChatModule::class])
interface CommentChatSubComponent {

    fun factory(): ViewModelProvider.Factory

    @Module
    class CommentChatModule(private val chatId: String) {

        /**
         * The lambda builds a new main-thread handler, events dispatcher and view model together,
         * so each view model it creates gets its own dispatcher. Events are queued with
         * Handler.post rather than run inline.
         */
        @Provides
        fun createFactory(userRepository: IUserRepository, commentRepository: ICommentRepository, moderationRepository: IModerationRepository, statisticRepository: IStatisticRepository): ViewModelProvider.Factory = ViewModelFactory(factory = {

            // Events are delivered on the main thread
            val mainHandler = Handler(Looper.getMainLooper())

            val dispatcher = EventsDispatcher<CommentChatViewModel.EventListener>(Executor { mainHandler.post(it) })

            CommentChatViewModel(chatId = chatId, userRepository = userRepository, commentRepository = commentRepository, moderationRepository = moderationRepository, statisticRepository = statisticRepository, eventsDispatcher = dispatcher)
        })
    }
}
