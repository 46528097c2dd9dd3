/*
 * Screen for a simulated phone call. It builds CallViewModel through the call subcomponent, using
 * the name from its launch Args. It registers itself as the view model's event listener and plays
 * a Composer sound for each dialing, speaking and hang-up event. While the screen lives, it
 * switches audio to in-communication mode with the speakerphone on. It saves the previous mode and
 * speaker state in onCreate and restores them in onDestroy. onCallFinished closes the screen.
 */
package quadalin.lovechat.feature.call

import android.media.AudioManager
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import kotlinx.parcelize.Parcelize
import quadalin.arch.component.navigation.getArgs
import quadalin.arch.component.sound.Composer
import quadalin.arch.ext.onHomeItemSelected
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.databinding.ActivityCallBinding
import quadalin.lovechat.feature.call.dagger.CallSubComponent
import quadalin.lovechat.utils.sound.SoundType
import quadalin.telefake.R

class CallActivity : MvvmEventsActivity<ActivityCallBinding, CallViewModel, CallViewModel.EventListener>(),
    CallViewModel.EventListener {

    private val args by lazy {
        // Throws if the intent carries no Args of this type. Because createViewModelFactory reads
        // args, a launch without them fails when the view model is first created.
        intent.getArgs() as? Args ?: throw IllegalArgumentException("Args is required")
    }

    override val layoutId = R.layout.activity_call

    // Data binding variable id of the view model
    override val variableId = 62

    override val viewModelClass = CallViewModel::class.java
    override fun createViewModelFactory(): ViewModelProvider.Factory = AppComponent.instance
            .createCallComponent(CallSubComponent.CallModule(args.name))
            .getViewModelFactory()
    private val eventer = Eventer(this)
    private val composer = Composer(this)
    private val audioManager by lazy { getSystemService(AUDIO_SERVICE) as AudioManager }
    /**
     * Placeholder defaults that onCreate overwrites with the real device values before it changes
     * any audio setting.
     */
    private var previousAudioMode = AudioManager.MODE_NORMAL
    private var previousSpeakerphoneOn = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding happens before initCall starts the timed event sequence, so the view model's
        // events have a listener to reach.
        viewModel.eventsDispatcher.bind(this, this)
        previousAudioMode = audioManager.mode
        previousSpeakerphoneOn = audioManager.isSpeakerphoneOn
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = true
        viewModel.initCall()
    }

    override fun onDestroy() {
        // Sound is stopped before the audio settings are restored.
        composer.stop()
        audioManager.isSpeakerphoneOn = previousSpeakerphoneOn
        audioManager.mode = previousAudioMode
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem) = onHomeItemSelected(item)

    override fun onCallFinished() {
        finish()
    }

    override fun onDialing() {
        composer.play(SoundType.PHONE_DIAL_TONE, 10L)
    }

    override fun onHangUp() {
        composer.play(SoundType.PHONE_DOWN)
    }

    override fun onSpeak() {
        // Each speak event picks one of the five speech sounds at random.
        val sound = listOf(
            SoundType.SPEAK1,
            SoundType.SPEAK2,
            SoundType.SPEAK3,
            SoundType.SPEAK4,
            SoundType.SPEAK5,
        ).random()
        composer.play(sound)
    }


    @Parcelize
    data class Args(val name: String) : Parcelable


    /**
     * The empty override means Back does nothing, so the screen closes only through
     * onCallFinished.
     */
    override fun onBackPressed() {
    }
}
