/*
 * Dagger subcomponent that exposes a ViewModelProvider.Factory for SplashViewModel.
 */
package quadalin.lovechat.feature.splash.dagger

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import java.util.concurrent.Executor
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.feature.splash.SplashViewModel

@Subcomponent(modules = [SplashSubComponent.LauncherModule::class])
interface SplashSubComponent {

    fun getFactory(): ViewModelProvider.Factory

    @Module
    class LauncherModule {
        @Provides
        fun provideFactory(mainExecutor: Executor): ViewModelProvider.Factory =
            ViewModelFactory { SplashViewModel(EventsDispatcher(mainExecutor)) }
    }
}
