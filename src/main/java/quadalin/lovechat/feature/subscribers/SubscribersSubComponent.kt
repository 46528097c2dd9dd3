/*
 * Provides the subscribers view model through Dagger. The module is constructed with a
 * SubscribersType, and the subcomponent exposes one factory. That factory's lambda creates a
 * SubscribersViewModel from the type, the profile repository and a dispatcher that posts events to
 * the main looper.
 */
package quadalin.lovechat.feature.subscribers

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
import quadalin.lovechat.model.repository.IProfileRepository

@Subcomponent(
    modules = [
        SubscribersSubComponent.SubscribersModule::class,
    ]
)
interface SubscribersSubComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Module
    class SubscribersModule(private val type: SubscribersType) {
        @Provides
        fun provideFactory(
            profileRepository: IProfileRepository,
        ): ViewModelProvider.Factory {
            return ViewModelFactory {
                // Here this is the module, which carries the type supplied when the subcomponent
                // was created.
                provideViewModel(this, profileRepository)
            }
        }

        private fun provideViewModel(
            module: SubscribersModule,
            profileRepository: IProfileRepository,
        ): ViewModel {
            // Events are delivered on the main thread.
            val handler = Handler(Looper.getMainLooper())
            return SubscribersViewModel(
                module.type,
                profileRepository,
                EventsDispatcher(Executor { handler.post(it) }),
            )
        }
    }
}
