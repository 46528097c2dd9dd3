/*
 * Wires the sandbox screen's view model through a Dagger subcomponent. The module's provider takes
 * four dependencies from the enclosing graph and captures them in a ViewModelFactory lambda, and
 * the subcomponent exposes that factory. Each time the lambda runs, provideViewModel builds a new
 * SandboxViewModel whose EventsDispatcher executor posts every event to a main-looper Handler.
 */
package quadalin.lovechat.feature.sandbox.dagger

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
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.feature.sandbox.SandboxViewModel
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.lovechat.model.repository.IModerationRepository
import quadalin.lovechat.model.repository.ISandboxRepository

@Subcomponent(
    modules = [
        SandboxSubComponent.SandboxModule::class
    ]
)
interface SandboxSubComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Module
    class SandboxModule {

        @Provides
        fun provideFactory(
            eventer: Eventer,
            sandboxRepository: ISandboxRepository,
            likeChatRepository: ILikeChatRepository,
            moderationRepository: IModerationRepository
        ): ViewModelProvider.Factory {
            // The four dependencies are captured here, and no view model exists until the factory
            // invokes this lambda.
            return ViewModelFactory {
                provideViewModel(
                    eventer,
                    sandboxRepository,
                    likeChatRepository,
                    moderationRepository
                )
            }
        }

        private fun provideViewModel(
            eventer: Eventer,
            sandboxRepository: ISandboxRepository,
            likeChatRepository: ILikeChatRepository,
            moderationRepository: IModerationRepository
        ): ViewModel {
            // Events are delivered on the main thread
            val handler = Handler(Looper.getMainLooper())
            // A new Handler is made for each view model. Posting each runnable to it means
            // dispatchEvent calls made from any thread reach listeners on the main thread.
            return SandboxViewModel(
                eventer,
                sandboxRepository,
                likeChatRepository,
                moderationRepository,
                EventsDispatcher(Executor { handler.post(it) })
            )
        }

    }
}
