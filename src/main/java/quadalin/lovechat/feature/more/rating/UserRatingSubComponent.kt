/*
 * Dagger subcomponent that gives the rating screen its ViewModelProvider.Factory. Its module
 * carries the UserRatingType chosen when the module is constructed. The provider combines that
 * type with the repository and remote config from the parent graph. Together they build a factory
 * that creates UserRatingViewModel with an events dispatcher whose executor posts to the main
 * looper.
 */
package quadalin.lovechat.feature.more.rating

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import java.util.concurrent.Executor
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.core.helper.RemoteConfig
import quadalin.lovechat.model.repository.IRatingUserRepository

@Subcomponent(
    modules = [
        UserRatingSubComponent.UserRatingModule::class
    ]
)
interface UserRatingSubComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Module
    class UserRatingModule(private val type: UserRatingType) {

        @Provides
        fun provideViewModel(
            ratingUserRepository: IRatingUserRepository,
            remoteConfig: RemoteConfig
        ): ViewModelProvider.Factory {
            // The lambda runs each time the factory creates a view model, so every instance gets
            // its own Handler and dispatcher.
            return ViewModelFactory {
                // events are delivered on the main thread
                val handler = Handler(Looper.getMainLooper())
                UserRatingViewModel(
                    type,
                    ratingUserRepository,
                    remoteConfig,
                    EventsDispatcher(
                        Executor { command ->
                            handler.post(command)
                        }
                    )
                )
            }
        }

    }

}
