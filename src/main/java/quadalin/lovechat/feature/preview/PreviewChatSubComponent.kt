/*
 * Supplies, through a Dagger subcomponent, the view model factory that the preview dialog uses.
 * The module holds the chat and the flags for one dialog. Its provider combines them with the
 * injected repositories and analytics into a PreviewChatViewModel whose events are posted to the
 * main thread.
 */
package quadalin.lovechat.feature.preview

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import java.util.concurrent.Executor
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.feature.analytics.IServerAnalytics
import quadalin.lovechat.model.entity.ServerChat
import quadalin.lovechat.model.repository.ICommentRepository
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.lovechat.model.repository.IModerationRepository
import quadalin.lovechat.model.repository.IUserRepository

@Subcomponent(modules = [PreviewChatSubComponent.PreviewChatModule::class])
interface PreviewChatSubComponent {

    val viewModelFactory: ViewModelProvider.Factory

    /**
     * Carries state through its constructor, so each chat needs its own module instance; the
     * dialog creates one each time it reads its factory.
     */
    @Module
    class PreviewChatModule(
        private val chat: ServerChat,
        private val isPreviewMode: Boolean,
        private val likeVisible: Boolean,
    ) {

        @Provides
        fun provideViewModelFactory(
            userRepository: IUserRepository,
            likeChatRepository: ILikeChatRepository,
            commentRepository: ICommentRepository,
            moderationRepository: IModerationRepository,
            serverAnalytics: IServerAnalytics,
        ): ViewModelProvider.Factory = ViewModelFactory {
            // Events are delivered on the main thread
            val handler = Handler(Looper.getMainLooper())
            // Each run of this lambda creates its own main-looper handler and view model, and the
            // dispatcher's executor posts every event runnable to that handler.
            PreviewChatViewModel(
                chat,
                isPreviewMode,
                likeVisible,
                userRepository,
                likeChatRepository,
                commentRepository,
                moderationRepository,
                serverAnalytics,
                EventsDispatcher(Executor { handler.post(it) }),
            )
        }
    }
}
