/*
 * Builds the view model factory for the More screen. Each time the factory creates a
 * MoreViewModel, it gives it a new events dispatcher that posts every event through a main-looper
 * Handler.
 */
package quadalin.lovechat.feature.more

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.model.repository.IUserRepository

@Subcomponent(modules = [MoreSubComponent.MoreModule::class])
interface MoreSubComponent {

    fun createFactory(): ViewModelProvider.Factory

    @Module
    class MoreModule {

        @Provides
        fun provideViewModel(
            eventer: Eventer,
            userRepository: IUserRepository
        ): ViewModelProvider.Factory = ViewModelFactory {
            val handler = Handler(Looper.getMainLooper())
            // Posting to the main looper makes the fragment callbacks, which start activities, run
            // on the UI thread.
            val eventsDispatcher = EventsDispatcher<MoreViewModel.EventListener> { r -> handler.post(r) }
            MoreViewModel(eventer, userRepository, eventsDispatcher)
        }

    }

}
