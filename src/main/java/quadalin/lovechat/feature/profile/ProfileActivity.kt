/*
 * Shows a user's profile screen and builds its view model through a Dagger subcomponent keyed by
 * the user id read from the launch intent. The activity binds the layout, sets up the item list
 * and wires the back and menu buttons. The view model reports back through EventListener. A
 * selected chat opens a preview whose action runs the unlock flow with ad and sandbox-dialog
 * callbacks, and messages appear as alert dialogs. Args must be readable before
 * createViewModelFactory runs, because parsing throws without them.
 */
package quadalin.lovechat.feature.profile

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import kotlinx.parcelize.Parcelize
import quadalin.ads.appodeal.AppodealManager
import quadalin.arch.component.navigation.getArgs
import quadalin.arch.ext.onHomeItemSelected
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.ext.showAlertRes
import quadalin.arch.ext.showAlertDialogDesc
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivityProfileBinding
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.chats.unlockChat
import quadalin.lovechat.feature.preview.showPreviewChat
import quadalin.lovechat.model.entity.CommonChat
import quadalin.telefake.R

class ProfileActivity : MvvmEventsActivity<ActivityProfileBinding, ProfileViewModel, ProfileViewModel.EventListener>(), ProfileViewModel.EventListener {

    @Parcelize
    data class Args(val userId: String): Parcelable

    /**
     * Throws when the intent carries no Args or an object of another type, so the screen cannot
     * start without a user id.
     */
    private fun parseArgs() =
        (intent.getArgs() as? Args) ?: throw IllegalArgumentException("Args is required")

    /**
     * Lazy, so the intent is parsed once, on first use, and both the factory and any later callers
     * share the same Args.
     */
    private val argsLazy = lazy { parseArgs() }
    private fun getArgs(): Args = argsLazy.value
    /**
     * The ad manager is created on first use, and the disable-ads flag from PaperDB is read at
     * that moment.
     */
    private val appodealManagerLazy = lazy { AppodealManager(this, false, PaperDB.disableAds) }
    private fun getAppodealManager() = appodealManagerLazy.value

    @LayoutRes
    override val layoutId: Int = R.layout.activity_profile

    override val viewModelClass: Class<ProfileViewModel> = ProfileViewModel::class.java

    override val variableId: Int = 62

    /**
     * Each call creates a new profile subcomponent bound to this user id, and the factory it
     * returns constructs the ProfileViewModel.
     */
    override fun createViewModelFactory() =
        AppComponent.instance
            .createProfileComponent(ProfileSubComponent.ProfileModule(getArgs().userId))
            .getViewModelFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialization happens here in onCreate, before any chat action can reach showAd.
        getAppodealManager().initialize(getString(R.string.appodeal_app_id), 131)

        binding.itemsList.setupRecyclerView(
            this,
            0,
            null,
            R.drawable.divider_pixel
        )

        binding.backButton.setOnClickListener(::onBackClicked)
        // The complaint is sent only if the user confirms through the alert's positive action.
        binding.menuButton.setOnClickListener {
            showAlertRes(R.string.profile_user_complain_message, positiveRes = R.string.profile_user_complain_action, positiveAction = { viewModel.userComplaint() })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return onHomeItemSelected(item)
    }

    /**
     * A chat opens as a preview in the fragment manager, and only the preview's action callback
     * starts the unlock.
     */
    override fun onChatSelected(chat: CommonChat) = chat.showPreviewChat(supportFragmentManager) { onChatAction(chat) }

    private fun onBackClicked(view: View) = onBackPressed()

    override fun onMessage(message: StringDesc) = this.showAlertDialogDesc(message)

    private fun showSandboxAddedDialog() {
        showAlertRes(R.string.sandbox_added_description, R.string.sandbox_added_title)
    }

    private fun showAd(ad: () -> Unit) {
        getAppodealManager().showBestAd(ad)
    }

    /**
     * The ad display and the sandbox notice are passed to unlockChat as function references, so
     * the unlock flow can use the shared ad manager and dialogs without knowing this activity.
     */
    private fun onChatAction(chat: CommonChat) = unlockChat(
        chat, ::showAd, ::showSandboxAddedDialog
    )
}
