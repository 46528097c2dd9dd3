/*
 * Drives the language picker. It builds list items from the fixed Language.all list and the
 * current selection, tracks whether a selection exists, and emits two events in order when the
 * user continues. selectedLanguage starts as null. Tapping an item calls selectLanguage, and
 * combineLatest receives the new value and rebuilds the items with that language marked.
 * onContinueClicked ignores the tap when nothing is selected; otherwise it sets the state to
 * loading and queues onLanguageSelected, then navigateToRoot. Loading, success and error LiveData
 * are all derived from one State LiveData that starts as data.
 */
package quadalin.lovechat.feature.starter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import quadalin.arch.mvvm.State
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.combineLatest
import quadalin.arch.mvvm.livedata.liveDataOf
import quadalin.arch.mvvm.livedata.flatStateOf
import quadalin.arch.mvvm.livedata.loadingOf
import quadalin.arch.mvvm.livedata.mergeAll
import quadalin.arch.mvvm.livedata.successOf
import quadalin.arch.mvvm.livedata.setLoading
import quadalin.lovechat.ItemLanguage
import quadalin.lovechat.ItemSubHeader
import quadalin.lovechat.model.entity.Language
import quadalin.telefake.R

class StarterViewModel(
    override val eventsDispatcher: EventsDispatcher<EventListener>
) : ViewModel()
    , EventsDispatcherOwner<StarterViewModel.EventListener>
{

    /**
     * Starts as Data(Unit). Only onContinueClicked changes it, to loading, and nothing here sets
     * it back.
     */
    private val stateLiveData =
        MutableLiveData<State<Unit>>(State.Data(Unit))
    val loadingLiveData =
        stateLiveData.loadingOf()
    val successLiveData =
        stateLiveData.successOf()
    val errorLiveData =
        stateLiveData.flatStateOf()

    /**
     * Selected language
     */
    private var selectedLanguage =
        MutableLiveData<Language?>(null)

    /**
     * Available languages
     */
    private val languagesLiveData = liveDataOf(
        loadLanguages()
    )

    /**
     * List items: header and languages with the selected one marked
     */
    val itemsLiveData = combineLatest(languagesLiveData, selectedLanguage) { languages, selectedLanguage ->
        buildItems(this, languages, selectedLanguage)
    }

    /**
     * True when a language is selected
     */
    val hasSelectionLiveData = listOf(
        selectedLanguage.map { isLanguageSelected(it) }
        ).mergeAll(true)

    // -----------------------------------------------------------------------------------
    // Events
    // -----------------------------------------------------------------------------------
    interface EventListener {
        fun onLanguageSelected(language: Language)
        fun navigateToRoot()
    }

    // -----------------------------------------------------------------------------------
    // UseCases
    // -----------------------------------------------------------------------------------
    private fun selectLanguage(language: Language) {
        // Uses setValue, so it must run on the main thread. It is reached from an item click.
        selectedLanguage.value = language
    }

    private fun loadLanguages(): List<Language> {
        return Language.all
    }

    private fun isLanguageSelected(language: Language?): Boolean {
        return language != null
    }

    private fun buildItems(
        viewModel: StarterViewModel,
        languages: List<Language>?,
        selectedLanguage: Language?
    ): List<Any> {
        // The header always comes first. A null language list yields a list holding only the
        // header.
        return listOf(
            ItemSubHeader().apply {
                // Fixed id for the header row; language rows take their ids from hash codes
                // instead.
                id = 718565578
                setTitle(R.string.language_tutorial.toResourceStringDesc())
            }
        ) + (languages?.map { language ->
            val selected = (selectedLanguage === language)
            // selected uses reference equality, so only the exact instance held in
            // selectedLanguage is marked. Clicks pass instances from this same list, so the tapped
            // row matches.
            ItemLanguage().apply {
                // The row id comes from the language's hashCode, so it stays the same across
                // rebuilds as long as the hash does.
                id = language.hashCode().toLong()
                this.setLanguage(language)
                // Leads to selectLanguage; the new selectedLanguage value feeds combineLatest,
                // which rebuilds the list with this row marked.
                this.setOnClick { onLanguageClicked(viewModel, language) }
                this.setSelected(selected)
            }
        } ?: emptyList())
    }

    private fun onLanguageClicked(
        viewModel: StarterViewModel,
        language: Language
    ) {
        viewModel.selectLanguage(language)
    }

    private fun dispatchLanguageSelected(language: Language, eventsListener: EventListener) {
        eventsListener.onLanguageSelected(language)
    }

    private fun dispatchNavigateToRoot(eventsListener: EventListener) {
        eventsListener.navigateToRoot()
    }

    // -----------------------------------------------------------------------------------
    // UI
    // -----------------------------------------------------------------------------------
    fun onContinueClicked() {
        // Copied to a local so the posted lambda uses the language chosen now, even if the
        // selection changes before it runs.
        val selectedLanguage = this.selectedLanguage.value
            ?: return
        // Sets loading before any event goes out; loadingLiveData is derived from this state.
        stateLiveData.setLoading()
        // Both events are queued in this order. With the starter module's main-handler executor
        // they run in posting order, so the language is stored and chats are loaded before
        // RootActivity starts.
        this.eventsDispatcher.dispatchEvent {
            dispatchLanguageSelected(selectedLanguage, this)
        }
        this.eventsDispatcher.dispatchEvent(::dispatchNavigateToRoot)

    }
}
