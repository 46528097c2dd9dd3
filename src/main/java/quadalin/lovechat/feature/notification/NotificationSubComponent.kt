/*
 * Dagger subcomponent that gives the notification screen its view-model factory. The module builds
 * a NotificationViewModel from the injected repository and an events dispatcher.
 */
package quadalin.lovechat.feature.notification

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.model.repository.INotificationRepository
import java.util.concurrent.Executor

@Subcomponent(modules = [NotificationSubComponent.NotificationModule::class])
interface NotificationSubComponent {
    fun provideViewModelFactory(): ViewModelProvider.Factory

    @Module
    class NotificationModule {
        @Provides
        fun provideViewModel(repository: INotificationRepository): ViewModelProvider.Factory {
            // createViewModel is called inside the factory's lambda, not when Dagger provides the
            // factory.
            return ViewModelFactory { createViewModel(repository) }
        }

        private fun createViewModel(repository: INotificationRepository): ViewModel {
            // Each runnable is posted to a Handler on the main looper, so listener callbacks run
            // on the UI thread whatever thread the view model sends them from.
            val mainThreadExecutor = Executor(Handler(Looper.getMainLooper())::post)
            val eventsDispatcher: EventsDispatcher<NotificationViewModel.EventListener> =
                EventsDispatcher(mainThreadExecutor)
            return NotificationViewModel(repository, eventsDispatcher)
        }
    }
}
