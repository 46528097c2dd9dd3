/*
 * This Dagger subcomponent supplies the ViewModelProvider.Factory that creates RootViewModel. The
 * module's factory lambda builds an EventsDispatcher whose Executor posts to the main looper. It
 * then passes that dispatcher and the injected IUserRepository into a new RootViewModel.
 */
package quadalin.lovechat.feature.root.dagger

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import java.util.concurrent.Executor
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.feature.root.RootViewModel
import quadalin.lovechat.model.repository.IUserRepository

@Subcomponent(modules = [RootSubComponent.RootModule::class])
interface RootSubComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Module
    class RootModule {

        @Provides
        fun provideViewModel(userRepository: IUserRepository): ViewModelProvider.Factory =
            ViewModelFactory {
                // events are delivered on the main thread
                val mainHandler = Handler(Looper.getMainLooper())
                val dispatcher = EventsDispatcher<RootViewModel.EventListener>(
                    Executor {
                        // Using post instead of running the event directly means an event
                        // dispatched from the main thread is still delivered on a later turn of
                        // the loop.
                        mainHandler.post(it)
                    }
                )
                RootViewModel(
                    userRepository,
                    dispatcher
                )
            }
    }
}
