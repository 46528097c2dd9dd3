/*
 * Supplies the settings screen's view model factory through a Dagger subcomponent that needs no
 * inputs. The factory holds a reference to provideViewModel, which builds a new SettingsViewModel
 * whose EventsDispatcher executor posts every event to a main-looper Handler.
 */
package quadalin.lovechat.feature.settings.dagger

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
import quadalin.lovechat.feature.settings.SettingsViewModel

@Subcomponent(
    modules = [
        SettingsSubComponent.SettingsModule::class
    ]
)
interface SettingsSubComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Module
    class SettingsModule {

        @Provides
        fun provideFactory(): ViewModelProvider.Factory {
            // A bound reference to this module instance, so each call from the factory builds a
            // new view model.
            return ViewModelFactory(this::provideViewModel)
        }

        private fun provideViewModel(): ViewModel {
            // Events are delivered on the main thread
            val handler = Handler(Looper.getMainLooper())
            return SettingsViewModel(
                EventsDispatcher(Executor { handler.post(it) })
            )
        }

    }
}
