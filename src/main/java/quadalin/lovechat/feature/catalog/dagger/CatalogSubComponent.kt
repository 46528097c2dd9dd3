/*
 * Provides the catalog screen's ViewModelProvider.Factory from a Dagger subcomponent. Its module
 * takes the database, both repositories and the eventer from the parent graph and captures them in
 * a ViewModelFactory lambda that constructs CatalogViewModel. Inside that lambda, an
 * EventsDispatcher is built on an executor that posts to the main looper, so listeners receive the
 * view model's events on the main thread.
 */
package quadalin.lovechat.feature.catalog.dagger

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dagger.Provides
import dagger.Subcomponent
import java.util.concurrent.Executor
import quadalin.arch.mvvm.ViewModelFactory
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.feature.catalog.CatalogViewModel
import quadalin.lovechat.model.repository.ICatalogRepository
import quadalin.lovechat.model.repository.ILikeChatRepository

@Subcomponent(modules = [CatalogSubComponent.CatalogModule::class])
interface CatalogSubComponent {
    fun getViewModelFactory(): ViewModelProvider.Factory

    @dagger.Module
    class CatalogModule {

        @Provides
        fun provideViewModel(
            appDatabase: AppDatabase,
            catalogRepository: ICatalogRepository,
            likeChatRepository: ILikeChatRepository,
            eventer: Eventer
        ): ViewModelProvider.Factory {
            return ViewModelFactory {
                // Events are delivered on the main thread
                val mainHandler = Handler(Looper.getMainLooper())
                // Handler.post queues each event behind the work already on the main thread, so
                // delivery is asynchronous even when the event is dispatched from the main thread.
                val notifyExecutor = Executor {
                    mainHandler.post(it)
                }

                CatalogViewModel(
                    appDatabase,
                    catalogRepository,
                    likeChatRepository,
                    eventer,
                    EventsDispatcher(notifyExecutor)
                )
            }
        }
    }
}
