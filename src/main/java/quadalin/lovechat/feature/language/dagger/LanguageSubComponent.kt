/*
 * Dagger subcomponent whose module supplies a ViewModelProvider.Factory for the language screen.
 * The factory builds a LanguageViewModel whose events dispatcher runs events by posting them to
 * the main looper.
 */
package quadalin.lovechat.feature.language.dagger

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.feature.language.LanguageViewModel
import java.util.concurrent.Executor

@Subcomponent(modules = [LanguageSubComponent.LanguageModule::class])
interface LanguageSubComponent {

    @Module
    class LanguageModule {

        @Provides
        fun provideViewModelFactory(): ViewModelProvider.Factory {
            return ViewModelFactory {
                createViewModel()
            }
        }

        /**
         * Each call makes its own Handler, executor and dispatcher, so view models built by this
         * factory share none of them.
         */
        private fun createViewModel(): ViewModel {
            val mainThreadHandler = Handler(Looper.getMainLooper())
            // Events are delivered on the main thread
            val mainThreadExecutor = Executor { mainThreadHandler.post(it) }
            val eventsDispatcher = EventsDispatcher<LanguageViewModel.EventListener>(mainThreadExecutor)
            return LanguageViewModel(eventsDispatcher)
        }

    }

    /**
     * Exposed so the activity can fetch the factory after creating the subcomponent with a
     * LanguageModule.
     */
    val viewModelFactory: ViewModelProvider.Factory

}
