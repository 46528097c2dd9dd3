/*
 * Shows a chat that is awaiting moderation and sends the moderator's decision back to the screen
 * that opened it. The chat arrives as Args in the starting intent and is read lazily.
 * createViewModelFactory passes the chat into a Dagger subcomponent, which builds the view model.
 * The view model then calls onApprove or onReject, and each one sets a result and closes the
 * screen.
 */
package quadalin.lovechat.feature.moderation.preview

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import kotlinx.parcelize.Parcelize
import quadalin.arch.component.navigation.getArgs
import quadalin.arch.ext.onHomeItemSelected
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.ext.setupToolbar
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivityModerationPreviewChatBinding
import quadalin.lovechat.model.entity.CommonChat
import quadalin.telefake.R

class ModerationPreviewChatActivity : MvvmEventsActivity<ActivityModerationPreviewChatBinding,ModerationPreviewChatViewModel,ModerationPreviewChatViewModel.EventListener>(),ModerationPreviewChatViewModel.EventListener{
    /**
     * Parses the intent at most once, on the first read of args, so every later read gets the same
     * Args instance.
     */
    private val argsLazy = lazy{parseArgs()}
    override val layoutId: Int = R.layout.activity_moderation_preview_chat
    override val variableId: Int = 62
    override val viewModelClass: Class<ModerationPreviewChatViewModel> = ModerationPreviewChatViewModel::class.java
    /**
     * Made Parcelable so it can travel as the intent argument that parseArgs reads back.
     */
    @Parcelize
    data class Args(val chat:CommonChat) : Parcelable
    /**
     * The safe cast yields null when the intent carries no args or carries args of another type.
     */
    private fun parseArgs():Args? = intent.getArgs() as? Args
    private val args:Args?
        get() = argsLazy.value
    /**
     * Precondition: the starting intent must carry Args, because chat!! throws
     * NullPointerException when args is null.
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
    }
    /**
     * Returns onHomeItemSelected's answer, which tells the framework whether the item was handled.
     */
    override fun onOptionsItemSelected(item:MenuItem):Boolean = onHomeItemSelected(item)
    /**
     * Both decisions report RESULT_OK, so the caller tells them apart by the "action" extra: 1 for
     * approve, -1 for reject. finish() ends the screen so the result reaches the caller.
     */
    override fun onApprove(){setResult(RESULT_OK,Intent().putExtra("action", 1))
    finish()
    }
    override fun onReject(){setResult(RESULT_OK,Intent().putExtra("action", -1))
    finish()
    }
}
