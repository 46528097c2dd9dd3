/*
 * Turns the fixed list Language.all into list items. Clicking an item stores that language in
 * PaperDB and then notifies the listener through the events dispatcher. Nothing in this class
 * posts new values to mutableLanguages, so the items reflect that initial list.
 */
package quadalin.lovechat.feature.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.mapLiveData
import quadalin.lovechat.ItemLanguage
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.model.entity.Language

class LanguageViewModel(override val eventsDispatcher: EventsDispatcher<EventListener>) : ViewModel(),
    EventsDispatcherOwner<LanguageViewModel.EventListener> {

    interface EventListener {
        fun onLanguageChosen(lang: Language)
    }

    private val mutableLanguages: MutableLiveData<List<Language>> = MutableLiveData(Language.all)
    val languageItems: LiveData<List<ItemLanguage>> = mutableLanguages.mapLiveData {
        mapToItems(it)
    }

    private fun mapToItems(languages: List<Language>): List<ItemLanguage> = languages.map {
        ItemLanguage().apply {
            // The id comes from the language's hashCode, so equal languages get equal ids.
            id = it.hashCode().toLong()
            setLanguage(it)
            setOnClick { dispatchLanguageSelected(it) }
        }
    }

    private fun dispatchLanguageSelected(language: Language) {
        // The lambda runs with the listener as its receiver, so `this` is the listener handed to
        // selectLanguage.
        eventsDispatcher.dispatchEvent {
            selectLanguage(language, this)
        }
    }

    private fun selectLanguage(lang: Language, callback: EventListener) {
        // The language is persisted before the listener runs, so it is already saved when the
        // listener's handler starts.
        PaperDB.language = lang
        callback.onLanguageChosen(lang)
    }

}
