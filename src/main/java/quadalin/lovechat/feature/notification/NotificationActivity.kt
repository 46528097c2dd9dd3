/*
 * Runs the notifications screen and carries out the events its view model sends. In onCreate it
 * starts the ad manager, sets up the toolbar and the recycler view, and logs the screen-open
 * event. The view model reaches the screen through the EventListener methods: clearing the
 * notifications closes the screen, errors show an alert, and openChat shows a preview whose action
 * unlocks the chat. The view model factory comes from a fresh notification subcomponent.
 */
package quadalin.lovechat.feature.notification

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import quadalin.ads.appodeal.AppodealManager
import quadalin.arch.ext.onHomeItemSelected
import quadalin.arch.ext.setupLandingRecyclerView
import quadalin.arch.ext.setupToolbarFromId
import quadalin.arch.ext.showAlertDialogDesc
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.core.helper.Event
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.databinding.ActivityNotificationBinding
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.chats.unlockChat
import quadalin.lovechat.feature.preview.showPreviewChat
import quadalin.lovechat.model.entity.ServerChat
import quadalin.telefake.R

class NotificationActivity :
    MvvmEventsActivity<ActivityNotificationBinding, NotificationViewModel, NotificationViewModel.EventListener>(),
    NotificationViewModel.EventListener {

    override val layoutId = R.layout.activity_notification

    override val variableId = 62

    override val viewModelClass = NotificationViewModel::class.java

    private val eventer = Eventer(this)

    /**
     * Each call builds a new subcomponent, so the factory it returns creates a
     * NotificationViewModel wired to a main-thread events dispatcher.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return AppComponent.instance
            .createNotificationComponent(NotificationSubComponent.NotificationModule())
            .provideViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This first access creates the lazy manager, and initializing it here lets showAdAndRun
        // show an ad later.
        appodealManager.initialize(
            appKey = getString(R.string.appodeal_app_id),
            adTypes = 131
        )

        // Set up Action Bar
        setupToolbarFromId(true)

        binding.recyclerView.setupLandingRecyclerView(this, dividerShapeRes = R.drawable.divider_pixel)
        eventer.logEvent(Event.NOTIFICATION_OPEN_SCREEN)
    }

    override fun onNotificationsCleared() {
        finish()
    }

    override fun showError(text: StringDesc) {
        showAlertDialogDesc(text)
    }

    override fun showChatPreview(chat: ServerChat) {
        chat.showPreviewChat(supportFragmentManager, false, false, null)
    }

    /**
     * Unlike showChatPreview, this passes true and an action, so confirming the preview goes on to
     * openChatOrAd.
     */
    override fun openChat(chat: ServerChat) {
        chat.showPreviewChat(supportFragmentManager, false, true) {
            openChatOrAd(chat)
        }
    }

    private fun openChatOrAd(chat: ServerChat) {
        // Gives unlockChat two callbacks: one shows an ad and then runs the action it is given,
        // the other shows the success dialog.
        unlockChat(chat, ::showAdAndRun, ::showAddSuccessDialog)
    }

    private fun showAdAndRun(action: (() -> Unit)) {
        // The action is passed as onNext, so it runs only if the ad manager calls it back.
        appodealManager.showBestAd(onNext = action)
    }

    private fun showAddSuccessDialog() {
        showAlertDialogDesc(
            R.string.add_success_description.toResourceStringDesc(),
            R.string.add_success_title.toResourceStringDesc()
        )
    }

    private val appodealManager by lazy {
        // Built when onCreate first uses it, with the value PaperDB.disableAds has at that moment.
        AppodealManager(this, false, PaperDB.disableAds)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The helper's result is returned, so other menu items fall through to whatever it
        // reports.
        return onHomeItemSelected(item)
    }
}
