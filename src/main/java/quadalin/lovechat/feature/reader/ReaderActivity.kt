/*
 * Reader screen for one chat, identified by a required chatId in the intent args. The view model
 * is built through ReaderSubComponent with sound, vibration and review helpers. In onCreate the
 * activity collects nextMessageFlow. For each emitted message it reschedules a reminder
 * notification and routes the reveal through an interstitial-ad counter. The message is applied
 * whether the ad succeeds or fails. It also handles the view model's EventListener callbacks,
 * which cover dialogs, calls, comments, the like animation and finishing. The comment dialog
 * reports back through CommentChatDialogListener.onSuccess.
 */
package quadalin.lovechat.feature.reader

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import quadalin.ads.appodeal.AppodealManager
import quadalin.arch.component.navigation.getArgs
import quadalin.arch.component.navigation.launch
import quadalin.arch.component.navigation.putArgs
import quadalin.arch.component.review.PlayMarketReview
import quadalin.arch.component.sound.Composer
import quadalin.arch.component.vibro.VibratorManager
import quadalin.arch.ext.onHomeItemSelected
import quadalin.arch.ext.orTrue
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.ext.setupToolbar
import quadalin.arch.ext.showAlertDialog
import quadalin.arch.ext.showAlertDialogDesc
import quadalin.arch.ext.toastDesc
import quadalin.arch.ext.toastRes
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivityReaderBinding
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.animation.playAnimation
import quadalin.lovechat.feature.call.CallActivity
import quadalin.lovechat.feature.comment.CommentChatDialogListener
import quadalin.lovechat.feature.comment.showCommentDialog
import quadalin.lovechat.worker.NotifyNewMessageWork
import quadalin.telefake.R

class ReaderActivity : MvvmEventsActivity<ActivityReaderBinding, ReaderViewModel, ReaderViewModel.EventListener>(), ReaderViewModel.EventListener,
    CommentChatDialogListener {

    private companion object {
        /**
         * Args are mandatory. Opening this screen without them throws IllegalArgumentException on
         * first access, which happens while the view model factory is created.
         */
        fun parseArgs(activity: ReaderActivity) =
            (activity.intent.getArgs() as? Args) ?: throw IllegalArgumentException("Args is required")
    }

    private val args by lazy { parseArgs(this) }
    /**
     * Lazy, so the manager is built on first use in onCreate, once the activity is available as a
     * context.
     */
    private val appodealManager by lazy { AppodealManager(this, false, PaperDB.disableAds) }

    /**
     * These values are read once, when the activity instance is constructed, so later changes in
     * remote config do not affect an open screen.
     */
    private val remoteConfig = AppComponent.instance.remoteConfig
    private val adMessageInterval = remoteConfig.adMessageInterval

    private val pushIntervalDelay = remoteConfig.pushInterval

    private val premiumScreenEnabled = remoteConfig.premiumScreenEnabled

    private val premiumScreenErrorCount = remoteConfig.premiumScreenErrorCount

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        val shared = PaperDB
        // Composer and VibratorManager get the same inverted soundVibrator flag, so sound and
        // vibration are switched together.
        return AppComponent.instance
            .createReaderComponent(
                ReaderSubComponent.ReaderModule(
                    chatId = args.chatId,
                    composer = Composer(this, !shared.soundVibrator.orTrue()),
                    vibratorManager = VibratorManager(this, !shared.soundVibrator.orTrue()),
                    playMarketReview = PlayMarketReview(this, false)
                )
            ).getViewModelFactory()
    }

    override val layoutId = R.layout.activity_reader

    override val viewModelClass = ReaderViewModel::class.java

    // data binding variable id of the view model
    override val variableId = 62

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return onHomeItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Appodeal ad types mask
        appodealManager.initialize(getString(R.string.appodeal_app_id), 131)

        setupToolbar(binding.toolbar, true)

        binding.pagesList.setupRecyclerView(this)

        // Collection is tied to lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch {
            // applyMessage captures this emission's message, so either ad callback reveals exactly
            // that message.
            viewModel.nextMessageFlow.collect { message ->
                fun applyMessage() = viewModel.onMessageShown(message)
                scheduleNotification()
                // The interval from remote config goes to showInterstitialEvery. On an ad error
                // the user sees a network toast, and the message is still applied, so the chat
                // never stalls on a failed ad.
                appodealManager.showInterstitialEvery(
                    limit = adMessageInterval,
                    onNext = ::applyMessage,
                    onError = {
                        this@ReaderActivity.toastDesc(
                            R.string.common_user_network_problem.toResourceStringDesc()
                        )
                        applyMessage()
                    }
                )
            }
        }
    }

    /**
     * The delay is in minutes. Under one unique work name with REPLACE, each message restarts the
     * single pending reminder.
     */
    private fun scheduleNotification() {
        // The input data carries NOTIFICATION_ID set to 0.
        val data = Data.Builder().putLong(NotifyNewMessageWork.NOTIFICATION_ID, 0).build()
        val workRequest = OneTimeWorkRequest.Builder(NotifyNewMessageWork::class.java)
            .setInitialDelay(pushIntervalDelay, TimeUnit.MINUTES)
            .setInputData(data)
            .build()
        WorkManager.getInstance(this)
            .enqueueUniqueWork("love_chat_notification_work", ExistingWorkPolicy.REPLACE, workRequest)
    }

    override fun onBackPressed() {
        // A null endFlag counts as false. While the flag is true, the first Back press only clears
        // it, and a later press leaves the screen.
        if (viewModel.endFlag.value ?: false) {
            viewModel.endFlag.value = false
        } else {
            super.onBackPressed()
        }
    }

    override fun showMessage(message: StringDesc) {
        showAlertDialogDesc(message)
    }

    override fun showCallConfirm(name: String) {
        showAlertDialog(
            message = getString(R.string.call_description),
            title = getString(R.string.call_title, name),
            positiveRes = R.string.call_action,
            positiveAction = ::onCallConfirmed,
            negativeRes = R.string.common_cancel,
            negativeAction = ::ignoreCallCancel
        )
    }

    override fun showComplainDialog() {
        showAlertDialog(
            title = getString(R.string.the_end_complain_dialog_title),
            message = getString(R.string.the_end_complain_dialog_description),
            positiveRes = R.string.the_end_complain_button,
            positiveAction = ::confirmComplain,
            negativeRes = R.string.common_cancel,
            negativeAction = ::ignoreComplain
        )
    }

    private fun confirmComplain() {
        viewModel.complainChat()
    }

    private fun ignoreComplain() {
        // ignore
    }

    override fun finishReading() {
        // RESULT_OK tells the caller that reading finished normally, as opposed to Back, which
        // leaves the result unset.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun scrollToBottom() {
        // A null message list scrolls to position 0.
        binding.pagesList.smoothScrollToPosition(viewModel.messages.value?.size ?: 0)
    }

    /**
     * Called both directly by the view model and after the ad flow started by showCallConfirm.
     */
    override fun openCall(name: String) {
        Intent(this, CallActivity::class.java).putArgs(CallActivity.Args(name)).launch(this)
    }

    override fun openComments(chatId: String) {
        // The chat is marked as commented only after the comment dialog reports success.
        showCommentDialog(chatId, this, supportFragmentManager)
    }

    /**
     * Callback from the comment dialog opened in openComments, because this activity is passed as
     * its listener.
     */
    override fun onSuccess() {
        viewModel.markChatCommented()
    }

    override fun playLikeAnimation() {
        // play like animation
        val animationId = when ((0..3).random()) {
            0 -> "lottie/love-floating.json"
            1 -> "lottie/like-5x.json"
            2 -> "lottie/colorful-confetti.json"
            3 -> "lottie/particle-explosion.json"
            else -> ""
        }

        binding.bookmarkAnimation.playAnimation(animationId)
    }

    private fun onCallConfirmed() {
        // The call opens only after the ad sequence in showAdThenRun completes, whether or not an
        // ad was shown.
        showAdThenRun(::startCallFromViewModel)
    }

    private fun startCallFromViewModel() {
        openCall(
            viewModel.chatName
        )
    }

    private fun ignoreCallCancel() {

    }

    /**
     * Tries a rewarded video first. If that fails, it tries an interstitial, and if that also
     * fails, it shows a toast. On each of the three paths the action runs exactly once.
     */
    private fun showAdThenRun(nextToInterstitial: () -> Unit) {
        appodealManager.showRewardedVideo(
            onNext = {
                nextToInterstitial()
            },
            onError = {
                appodealManager.showInterstitial(
                    onNext = {
                        nextToInterstitial()
                    },
                    onError = {
                        toastRes(R.string.common_ad_lucky)
                        nextToInterstitial()
                    }
                )
            }
        )
    }

    /**
     * Carried in the intent. Unlike the publish screen, a missing instance is a hard error.
     */
    @Parcelize
    data class Args(
        val chatId: Long,
    ): Parcelable

}
