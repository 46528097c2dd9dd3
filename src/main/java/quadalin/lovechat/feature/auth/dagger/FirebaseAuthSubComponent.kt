/*
 * Dagger subcomponent that gives the auth screen a ViewModelProvider.Factory. Its module builds
 * FirebaseAuthViewModel from the injected user repository and from an EventsDispatcher whose
 * executor hands each event to a main-looper Handler.
 */
package quadalin.lovechat.feature.auth.dagger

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
import quadalin.lovechat.feature.auth.FirebaseAuthViewModel
import quadalin.lovechat.model.repository.IUserRepository

@Subcomponent(modules = [FirebaseAuthSubComponent.FirebaseAuthModule::class])
interface FirebaseAuthSubComponent {

    val viewModelFactory: ViewModelProvider.Factory



    @Module
    class FirebaseAuthModule {
        private fun createViewModel(
            userRepository: IUserRepository,
        ): ViewModel {
            // Events are delivered on the main thread
            val handler = Handler(Looper.getMainLooper())
            // Each dispatched runnable is posted to the main looper, not run on the calling
            // coroutine's thread.
            val eventsDispatcher = EventsDispatcher<FirebaseAuthViewModel.EventListener>(
                Executor { handler.post(it) },
            )
            return FirebaseAuthViewModel(
                userRepository = userRepository,
                eventsDispatcher = eventsDispatcher,
            )
        }

        /**
         * createViewModel runs inside the factory lambda, so the Handler and dispatcher are built
         * when the factory produces a view model, not when Dagger provides the factory.
         */
        @Provides
        fun provideViewModel(
            userRepository: IUserRepository,
        ): ViewModelProvider.Factory = ViewModelFactory { createViewModel(userRepository) }
    }
}
