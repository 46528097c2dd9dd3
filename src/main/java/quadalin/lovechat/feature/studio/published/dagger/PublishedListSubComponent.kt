/*
 * Wires the published-list screen into Dagger. The subcomponent exposes one
 * ViewModelProvider.Factory, and its module takes the like-chat and user repositories from the
 * parent graph. It captures them in a ViewModelFactory lambda that builds a
 * PublishedListViewModel. That view model also gets an EventsDispatcher whose executor forwards
 * each runnable to a main-looper Handler.
 */
package quadalin.lovechat.feature.studio.published.dagger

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
import quadalin.lovechat.feature.studio.published.PublishedListViewModel
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.lovechat.model.repository.IUserRepository

@Subcomponent(
    modules = [
        PublishedListSubComponent.PublishedListModule::class,
    ]
)
interface PublishedListSubComponent {
    fun viewModelFactory(): ViewModelProvider.Factory

    @Module
    class PublishedListModule {
        @Provides
        fun provideFactory(
            likeChatRepository: ILikeChatRepository,
            userRepository: IUserRepository,
        ): ViewModelProvider.Factory {
            // Construction is deferred to this lambda, so this method only captures the two
            // repositories for later use.
            return ViewModelFactory {
                provideViewModel(likeChatRepository, userRepository)
            }
        }

        private fun provideViewModel(
            likeChatRepository: ILikeChatRepository,
            userRepository: IUserRepository,
        ): ViewModel {
            // Events are delivered on the main thread.
            val handler = Handler(Looper.getMainLooper())
            return PublishedListViewModel(
                likeChatRepository,
                userRepository,
                EventsDispatcher(Executor { handler.post(it) }),
            )
        }
    }
}
