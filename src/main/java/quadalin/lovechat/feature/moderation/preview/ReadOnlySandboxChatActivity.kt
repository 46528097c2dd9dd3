/*
 * Shows a sandbox chat read-only, reusing the moderation preview layout, subcomponent and view
 * model. The chat comes lazily from intent Args, like the moderation screen. Both action buttons
 * are hidden, and the approve and reject callbacks do nothing.
 */
package quadalin.lovechat.feature.moderation.preview

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import kotlinx.parcelize.Parcelize
import quadalin.arch.component.navigation.getArgs
import quadalin.arch.ext.hide
import quadalin.arch.ext.onHomeItemSelected
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.ext.setupToolbar
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivityModerationPreviewChatBinding
import quadalin.lovechat.model.entity.SandboxChat
import quadalin.telefake.R

class ReadOnlySandboxChatActivity : MvvmEventsActivity<ActivityModerationPreviewChatBinding,ModerationPreviewChatViewModel,ModerationPreviewChatViewModel.EventListener>(),ModerationPreviewChatViewModel.EventListener{
    /**
     * Parsed at most once, on the first read of args.
     */
    private val argsLazy = lazy{parseArgs()}
    override val layoutId: Int = R.layout.activity_moderation_preview_chat
    override val variableId: Int = 62
    override val viewModelClass: Class<ModerationPreviewChatViewModel> = ModerationPreviewChatViewModel::class.java
    @Parcelize
    data class Args(val chat:SandboxChat) : Parcelable
    /**
     * The safe cast yields null when the intent has no Args of this type.
     */
    private fun parseArgs():Args? = intent.getArgs() as? Args
    private val args:Args?
        get() = argsLazy.value
    /**
     * Passes the SandboxChat into the same module the moderation screen uses. It needs Args in the
     * intent, because chat!! throws when args is null.
     */
    override fun createViewModelFactory():ViewModelProvider.Factory {
        val component = AppComponent.instance
        val chat = args?.chat
        return component.moderationPreviewChatSubComponent(ModerationPreviewChatSubComponent.ModerationPreviewChatModule(chat!!)).getViewModelFactory()
    }
    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar, true)
        binding.messageList.setupRecyclerView(this)
        // Hiding both buttons removes the layout's action controls, which makes this screen
        // read-only.
        binding.button.hide()
        binding.secondButton.hide()
    }
    override fun onOptionsItemSelected(item:MenuItem):Boolean = onHomeItemSelected(item)
    /**
     * Both callbacks are empty, so any approve or reject event leaves the screen open and sets no
     * result.
     */
    override fun onApprove(){}
    override fun onReject(){}
}
