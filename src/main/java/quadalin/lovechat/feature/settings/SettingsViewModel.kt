/*
 * Holds the settings screen's state as LiveData seeded from PaperDB flags at construction and
 * sends navigation through its EventsDispatcher. Each toggle reads the current LiveData value,
 * flips it, writes the result to PaperDB and then publishes it, so the stored and shown values
 * change together. openStarterScreen hands the dispatcher a callback that calls navigateToStarter
 * on the listener it delivers to, which with the settings module's executor happens on the main
 * thread.
 */
package quadalin.lovechat.feature.settings

import androidx.lifecycle.MutableLiveData
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.lovechat.db.PaperDB

class SettingsViewModel(
    override val eventsDispatcher: EventsDispatcher<EventListener>
) : ViewModel()
    , EventsDispatcherOwner<SettingsViewModel.EventListener>
{

    private val loadingLiveData =
        MutableLiveData(false)
    private val savingLiveData =
        MutableLiveData(false)
    /**
     * Seeded once when the view model is created. A later PaperDB change made outside
     * toggleSoundVibrator does not update this value.
     */
    val soundVibratorLiveData =
        MutableLiveData(PaperDB.soundVibrator)
    val childModeLiveData =
        MutableLiveData(PaperDB.childMode)
    private val soundEnabledLiveData =
        MutableLiveData(PaperDB.gdpr)
    private val darkModeLiveData =
        MutableLiveData(PaperDB.disableAds)

    // -----------------------------------------------------------------------------------
    // Events
    // -----------------------------------------------------------------------------------
    interface EventListener {
        fun navigateToStarter()
    }

    // -----------------------------------------------------------------------------------
    // Navigation
    // -----------------------------------------------------------------------------------
    private fun dispatchNavigateToStarter(eventsListener: EventListener) {
        eventsListener.navigateToStarter()
    }

    fun openStarterScreen() {
        // The function reference takes the listener as its argument, so the call to
        // navigateToStarter happens only when the dispatcher runs it.
        eventsDispatcher.dispatchEvent(::dispatchNavigateToStarter)
    }

    // -----------------------------------------------------------------------------------
    // Child mode
    // -----------------------------------------------------------------------------------
    fun toggleChildMode() {
            // A null value counts as off. For example, null gives isEnabled = true, so the first
            // toggle stores and shows true.
            val isEnabled = !(childModeLiveData.value ?: false)
            // PaperDB is written before the LiveData is set. setValue must be called on the main
            // thread, as MutableLiveData requires.
            PaperDB.childMode = isEnabled
            childModeLiveData.value = isEnabled
    }

    // -----------------------------------------------------------------------------------
    // Sound and vibration
    // -----------------------------------------------------------------------------------
    fun toggleSoundVibrator() {
        // Same pattern as child mode: null counts as off, the sound/vibrator flag is written,
        // then published.
        val isEnabled = !(soundVibratorLiveData.value ?: false)
        PaperDB.soundVibrator = isEnabled
        soundVibratorLiveData.value = isEnabled
    }

}
