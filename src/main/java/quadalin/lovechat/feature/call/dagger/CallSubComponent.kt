/*
 * Dagger subcomponent that supplies the call screen's view model factory. The module is built with
 * a call name. It passes ViewModelFactory a lambda that creates a CallViewModel with that name and
 * an events dispatcher whose executor posts commands to a Handler on the main looper.
 */
package quadalin.lovechat.feature.call.dagger

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import java.util.concurrent.Executor
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.feature.call.CallViewModel

@Subcomponent(modules = [CallSubComponent.CallModule::class])
interface CallSubComponent {

    fun getViewModelFactory(): ViewModelProvider.Factory

    @Module
    class CallModule(private val callName: String) {

        @Provides
        fun createViewModelFactory(): ViewModelProvider.Factory {
            // Each run of this lambda creates a new Handler and dispatcher, so no two view models
            // it builds share them.
            val createViewModel = {
                val looper = Looper.getMainLooper()

                val createHandler = { Handler(looper) }
                val handler = createHandler()

                // events are delivered on the main thread
                val handlerExecutor = Executor { command -> handler.post(command) }

                val eventsDispatcher = EventsDispatcher<CallViewModel.EventListener>(handlerExecutor)

                CallViewModel(eventsDispatcher, callName)
            }

            return ViewModelFactory(createViewModel)
        }
    }

}
