/*
 * Builds, through a Dagger subcomponent, a factory for SelectAvatarViewModel from the avatar
 * repository. Each view model gets its own events dispatcher whose executor posts to the main
 * looper, so avatar selection events reach the dialog on the UI thread.
 */
package quadalin.lovechat.feature.add.dialog.avatar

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
import quadalin.lovechat.model.repository.IAvatarRepository

@Subcomponent(modules = [SelectAvatarSubComponent.SelectAvatarModule::class])
interface SelectAvatarSubComponent {
    fun getFactory(): ViewModelProvider.Factory

    @Module
    class SelectAvatarModule {
        @Provides
        fun provideViewModelFactory(
            avatarRepository: IAvatarRepository
        ): ViewModelProvider.Factory {
            // The lambda builds a fresh view model with the repository that the subcomponent
            // supplies.
            return ViewModelFactory {
                createViewModel(avatarRepository)
            }
        }

        private fun createViewModel(
            avatarRepository: IAvatarRepository
        ): ViewModel {
            val mainLooper = Looper.getMainLooper()
            val mainHandler = Handler(mainLooper)
            // A new Handler is made for each view model, and all of them post to the same main
            // looper.
            val eventsDispatcher = EventsDispatcher<SelectAvatarViewModel.EventListener>(Executor { mainHandler.post(it) })
            return SelectAvatarViewModel(
                avatarRepository,
                eventsDispatcher
            )
        }
    }
}
