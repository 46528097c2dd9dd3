/*
 * Turns a user id into a ViewModelProvider.Factory for the profile screen. ProfileModule holds the
 * id. Its provider method receives the repositories, eventer and remote config from the parent
 * graph and wraps a lambda that builds a ProfileViewModel. Each view model gets an events
 * dispatcher whose executor posts to the main looper.
 */
package quadalin.lovechat.feature.profile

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
import quadalin.lovechat.core.helper.RemoteConfig
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.lovechat.model.repository.IProfileRepository

@Subcomponent(modules = [ProfileSubComponent.ProfileModule::class])
interface ProfileSubComponent {

    fun getViewModelFactory(): ViewModelProvider.Factory

    @Module
    class ProfileModule(private val userId: String) {

        private fun createViewModel(profileRepository: IProfileRepository,
                                    likeChatRepository: ILikeChatRepository,
                                    eventer: Eventer,
                                    remoteConfig: RemoteConfig
        ): ViewModel {

            // Posting to the main looper means listener callbacks such as onMessage reach the
            // activity on the UI thread, even when the view model raises them from background
            // work.
            val handler = Handler(Looper.getMainLooper())

            val eventsDispatcher = EventsDispatcher<ProfileViewModel.EventListener>(Executor { command ->
                handler.post(
                    command
                )
            })
            return ProfileViewModel(userId,profileRepository, likeChatRepository, eventer, remoteConfig, eventsDispatcher)
        }

        @Provides
        fun createViewModelFactory(profileRepository: IProfileRepository,
                                   likeChatRepository: ILikeChatRepository,
                                   eventer: Eventer,
                                   remoteConfig: RemoteConfig
        ): ViewModelProvider.Factory {
            // Creation is deferred to the lambda, so a new dispatcher and view model are built
            // each time the factory is invoked rather than once at injection.
            return ViewModelFactory { createViewModel(profileRepository, likeChatRepository, eventer, remoteConfig) }
        }
    }
}
