/*
 * Supplies the starter screen's view model factory through a Dagger subcomponent that needs no
 * inputs. The factory holds a reference to provideViewModel, which builds a new StarterViewModel
 * whose EventsDispatcher executor posts every event to a main-looper Handler, so listener calls
 * run in posting order on the UI thread.
 */
package quadalin.lovechat.feature.starter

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

@Subcomponent(
    modules = [
        StarterSubComponent.StarterModule::class
    ]
)
interface StarterSubComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Module
    class StarterModule {

        @Provides
        fun provideFactory(): ViewModelProvider.Factory {
            // A bound reference to this module instance, so each call from the factory builds a
            // new view model.
            return ViewModelFactory(this::provideViewModel)
        }

        private fun provideViewModel(): ViewModel {
            // Events are delivered on the main thread
            val handler = Handler(Looper.getMainLooper())
            return StarterViewModel(
                EventsDispatcher(Executor { handler.post(it) })
            )
        }

    }
}
