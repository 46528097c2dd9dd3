/*
 * Builds the studio screen's ViewModel factory for Dagger. The module takes the draft chat and
 * user repositories from the parent graph. It wraps the creation of a StudioViewModel whose events
 * dispatcher posts to the main looper.
 */
package quadalin.lovechat.feature.studio.dagger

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
import quadalin.lovechat.feature.studio.StudioViewModel
import quadalin.lovechat.model.repository.IDraftChatRepository
import quadalin.lovechat.model.repository.IUserRepository

@Subcomponent(modules = [StudioSubComponent.StudioModule::class])
interface StudioSubComponent {

    @Module
    class StudioModule {

        @Provides
        fun provideViewModelFactory(
            draftChatRepository: IDraftChatRepository,
            userRepository: IUserRepository
        ): ViewModelProvider.Factory {
            // Creation is deferred into the lambda passed to ViewModelFactory, so each call of
            // createViewModel builds its own Handler, executor and dispatcher around the shared
            // repositories.
            return ViewModelFactory {
                createViewModel(draftChatRepository, userRepository)
            }
        }

        private fun createViewModel(
            draftChatRepository: IDraftChatRepository,
            userRepository: IUserRepository
        ): ViewModel {
            val handler = Handler(Looper.getMainLooper())

            // Delivers dispatched events on the main thread
            val executor = object : Executor {
                override fun execute(command: Runnable) {
                    handler.post(command)
                }
            }

            // Handler.post always queues the command, so events run on a later main-loop pass even
            // when they are dispatched from the main thread.
            return StudioViewModel(draftChatRepository, userRepository, EventsDispatcher(executor))
        }
    }

    fun getViewModelFactory(): ViewModelProvider.Factory
}
