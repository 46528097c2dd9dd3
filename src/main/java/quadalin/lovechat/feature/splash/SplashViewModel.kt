/*
 * Decides at startup whether to open the root screen or language selection, reading the stored
 * token and the supported languages synchronously in init. Either route waits one second in scope
 * before notifying the listener through eventsDispatcher.
 */
package quadalin.lovechat.feature.splash

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.PaperDB

class SplashViewModel(val eventsDispatcher: EventsDispatcher<SplashViewModel.EventsListener>) : ViewModel() {

    interface EventsListener {
        fun onSelectLanguage()
        fun onRoot()
    }

    init {
        val supportedLanguages = AppComponent.get().getLoadSupportedLanguageUseCase().loadSupportedLanguages().getAll().data
        // Holds three values: null when no data came back, true for an empty list, and false once
        // any language is present.
        val isLanguagesNotLoaded = supportedLanguages?.isEmpty()

        // Root only for a stored user token while the language list is missing or empty
        if (PaperDB.getUserToken() != null && isLanguagesNotLoaded != false) {
            routeToRoot()
        } else {
            routeToSelectLang()
        }
    }

    private fun routeToRoot() {
        scope.launch {
            // Both routes use the same one-second delay before dispatching.
            delay(1000L)
            eventsDispatcher.dispatchEvent { it.onRoot() }
        }
    }

    private fun routeToSelectLang() {
        scope.launch {
            delay(1000L)
            eventsDispatcher.dispatchEvent { it.onSelectLanguage() }
        }
    }
}
