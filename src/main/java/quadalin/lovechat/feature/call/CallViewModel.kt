/*
 * Scripts a fake call timeline in a coroutine. After set delays it sends a dialing event, switches
 * from calling to speaking, and counts forty one-second ticks. It then sends hang-up and finish
 * events. The status LiveData combines the calling flag with the formatted elapsed time. It shows
 * a calling string resource while the call is ringing and an HH:mm:ss duration after that.
 */
package quadalin.lovechat.feature.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toRawStringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.combineLatest
import quadalin.telefake.R

class CallViewModel(
    override val eventsDispatcher: EventsDispatcher<CallViewModel.EventListener>,
    val name: String,
) : ViewModel(),
    EventsDispatcherOwner<CallViewModel.EventListener> {

    private val isCalling = MutableLiveData(true)
    private val elapsedSeconds = MutableLiveData<Long>(0L)
    private val formattedDuration = elapsedSeconds.map { formatDuration(it) }

    val status: LiveData<StringDesc?> = combineLatest(isCalling, formattedDuration) { isCalling, formattedDuration ->
        when {
            // The calling flag wins over the duration, so the timer text appears only once
            // isCalling turns false.
            isCalling == true -> R.string.call_phone_start_status.toResourceStringDesc()
            formattedDuration != null -> formattedDuration.toRawStringDesc()
            else -> null
        }
    }

    /**
     * Treats the seconds as a UTC time from the epoch, so 75 formats as 00:01:15. Hours wrap after
     * 24, but the timeline here never passes 40 seconds.
     */
    private fun formatDuration(seconds: Long): String {
        val timeZone = TimeZone.getTimeZone("UTC")
        val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(seconds * 1000)
    }


    fun initCall() {
        // Timeline: 1.5 s, then dialing. After 12 s more, speaking. Then 40 one-second ticks, then
        // hang-up, and after 1.5 s, finished, about 55 s in all.
        viewModelScope.launch {
            delay(1500L)
            eventsDispatcher.dispatchEvent { onDialing() }
            delay(12000L)
            isCalling.value = false
            eventsDispatcher.dispatchEvent { onSpeak() }
            repeat(40) {
                delay(1000)
                // The value starts at 0L and is only ever set here, so it is non-null. Each tick
                // adds one, which reaches 40 by hang-up.
                elapsedSeconds.value = elapsedSeconds.value!! + 1
            }
            eventsDispatcher.dispatchEvent { onHangUp() }
            delay(1500L)
            eventsDispatcher.dispatchEvent { onCallFinished() }
        }
    }

    fun finishCall() {
        // Sends the finish event at once, without the hang-up sound.
        eventsDispatcher.dispatchEvent { onCallFinished() }
    }

    interface EventListener {

        fun onDialing()
        fun onCallFinished()
        fun onHangUp()
        fun onSpeak()
    }
}
