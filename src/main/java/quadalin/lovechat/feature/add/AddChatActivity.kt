/*
 * Runs the chat editor screen. It binds an AddChatViewModel that is built with the draft id from
 * the launch arguments, shows the view model's messages in a RecyclerView, and answers its events
 * with dialogs, context menus and scrolling. The local draftId starts from the arguments, and each
 * saveDraft or submitDraft callback replaces it with the id it returns, so later saves reuse that
 * id. The draft is saved on stop, on back, and from the publish dialog's second action.
 * Interstitial ads are driven by the message flow and by that save, and scroll direction fades the
 * title and the empty layout in or out.
 */
package quadalin.lovechat.feature.add

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import quadalin.ads.appodeal.AppodealManager
import quadalin.arch.component.navigation.getArgs
import quadalin.arch.ext.hideKeyboard
import quadalin.arch.ext.onHomeItemSelected
import quadalin.arch.ext.orFalse
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.ext.setupToolbar
import quadalin.arch.ext.showAlertDialogDesc
import quadalin.arch.ext.showAlertDialog
import quadalin.arch.ext.showAlertRes
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toRawStringDesc
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.core.helper.RemoteConfig
import quadalin.lovechat.databinding.ActivityAddChatBinding
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.db.room.entity.ChatMessage
import quadalin.lovechat.feature.add.dagger.AddChatSubComponent
import quadalin.lovechat.feature.add.dialog.ChatEditable
import quadalin.lovechat.feature.add.dialog.showEditChatDialog
import quadalin.lovechat.feature.add.dialog.showPublishChatDialog
import quadalin.lovechat.feature.add.dialog.avatar.showSelectAvatarDialog
import quadalin.lovechat.ui.menu.contextMenu
import quadalin.lovechat.ui.menu.showContextMenu
import quadalin.lovechat.utils.viewanimator.ViewAnimator
import quadalin.telefake.R
import timber.log.Timber

class AddChatActivity : MvvmEventsActivity<ActivityAddChatBinding, AddChatViewModel, AddChatViewModel.EventListener>(),
    AddChatViewModel.EventListener {

    @Parcelize
    data class Args(val draftId: String?) : Parcelable

    /**
     * Falls back to Args(null) when the intent carries no Args, so the screen opens a new chat
     * with no draft id.
     */
    private val args by lazy {
        (intent.getArgs() as? Args) ?: Args(null)
    }

    override val layoutId: Int = R.layout.activity_add_chat

    override val viewModelClass: Class<AddChatViewModel> = AddChatViewModel::class.java

    override val variableId: Int = 62

    /**
     * The sub-component gets args.draftId, the launch value, so the view model starts with that
     * draft and not with the later-updated draftId field.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return AppComponent.instance.createAddChatComponent(
            AddChatSubComponent.AddChatModule(
                args.draftId
            )
        ).factory
    }

    /**
     * Working draft id, seeded in onCreate and replaced by each save callback. It is passed to
     * every saveDraft and submitDraft, so repeated saves target the same draft.
     */
    private var draftId: String? = null

    /**
     * Lazy so it is built once the activity exists; the third argument passes the stored
     * ad-disable flag.
     */
    private val appodealManager: AppodealManager by lazy {
        AppodealManager(this, false, PaperDB.disableAds)
    }

    private val remoteConfig: RemoteConfig = AppComponent.instance.remoteConfig

    /**
     * A null LiveData value counts as false, so the scroll listener may animate the empty layout
     * until a selection is known.
     */
    private val isMessageSelected: Boolean
        get() = viewModel.hasSelectedMessage.value.orFalse()

    /**
     * A null list defaults to size 1 and scrolls to position 0. With 5 messages it scrolls to
     * position 4, and an empty list (size 0) is skipped instead of scrolling to -1.
     */
    fun scrollToLastMessage() {
        val size = viewModel.messages.value?.size ?: 1
        if (size >= 1)
            binding.chatList.smoothScrollToPosition(size - 1)
    }

    override fun onAvatarRequired() {
        showSelectAvatarDialog(supportFragmentManager) {
            viewModel.setAvatar(it)
        }
    }

    /**
     * Returns the launching intent with RESULT_OK so the caller learns the draft was saved, then
     * closes the screen.
     */
    override fun onDraftSaved() {
        hideKeyboard()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun scrollToPosition(position: Int) {
        binding.chatList.smoothScrollToPosition(position)
    }

    override fun showMessage(message: StringDesc) {
        showAlertDialogDesc(message)
    }

    override fun showModerationErrors(message: String) {
        showAlertDialog(
            message,
            getString(R.string.moderator_review_dialog_title),
            R.string.common_ok,
            {}
        )
    }

    /**
     * Posted to the input's queue so focus and caret are applied after the view updates. The caret
     * goes to the end of the message text, so a 12-character text puts it at 12. setSelection
     * throws if the input holds fewer characters, and that exception is logged instead of
     * crashing.
     */
    override fun onMessageSelected(indexMessage: IndexChatMessage) {
        binding.searchInput.post {
            binding.searchInput.requestFocus()
            val length = indexMessage.message.text.length
            try {
                binding.searchInput.setSelection(length)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }

    /**
     * Selects the message, scrolls to its list index and fades the empty layout in. Setting
     * emptyShown afterwards keeps the scroll listener's state in step.
     */
    private fun startEdit(indexMessage: IndexChatMessage) {
        viewModel.selectMessage(indexMessage)
        scrollToPosition(indexMessage.index)
        ViewAnimator.animate(binding.emptyLayout)
            .fadeIn()
            .withEndAction {
                emptyShown = true
            }
            .duration(200).start()
    }

    /**
     * Only the positive action removes the message; cancel does nothing.
     */
    private fun confirmDelete(chatMessage: ChatMessage) {
        showAlertDialog(
            title = chatMessage.text,
            message = getString(R.string.maker_message_remove),
            positiveRes = R.string.common_delete,
            negativeRes = R.string.common_cancel,
            positiveAction = {
                viewModel.removeMessage(chatMessage)
            },
            negativeAction = {
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = onHomeItemSelected(item)

    /**
     * Saves on every stop so the draft survives leaving the app. Storing the returned id makes the
     * next save update the same draft.
     */
    override fun onStop() {
        super.onStop()
        viewModel.saveDraft(draftId) {
            draftId = it
        }
    }

    /**
     * The first item shows the message text and has no key, so tapping it matches neither branch.
     * Only the "edit" and "delete" keys start an action.
     */
    override fun onMessageAction(indexMessage: IndexChatMessage) {
        contextMenu {
            addClickItem(indexMessage.message.text.toRawStringDesc(), R.drawable.ic_comment_black50_12, false)
            addClickItem("Редактировать".toRawStringDesc(), key = "edit")
            addClickItem("Удалить".toRawStringDesc(), key = "delete")
        }
            .showContextMenu(supportFragmentManager) { item ->
                when (item.key) {
                    "edit" -> startEdit(indexMessage)
                    "delete" -> confirmDelete(indexMessage.message)
                }
            }
    }

    override fun showEditDialog(chat: ChatEditable) {
        showEditChatDialog(supportFragmentManager, chat) {
            viewModel.setChatEditable(it)
        }
    }

    /**
     * The first lambda shows the publishing rules and submits the draft only on "next". The
     * trailing lambda starts a save, shows an interstitial inside the save callback, and calls
     * finish without waiting for that callback.
     */
    override fun onReadyToSave() {
        showPublishChatDialog(supportFragmentManager, {
            showAlertRes(
                titleRes = R.string.maker_publish_rules_title,
                messageRes = R.string.maker_publish_rules_body,
                positiveRes = R.string.common_next,
                positiveAction = {
                    viewModel.submitDraft(draftId) { draftId = it }
                },
                negativeRes = R.string.common_cancel,
                negativeAction = {
                }
            )
        }) {
            viewModel.saveDraft(draftId) {
                draftId = it
                appodealManager.showInterstitial({}, {})
            }
            finish()
        }
    }

    /**
     * While a message is selected, back only clears the selection. Otherwise the draft is saved
     * and the screen closes normally.
     */
    override fun onBackPressed() {
        if (viewModel.selectedMessageReadOnly.value != null)
            viewModel.reset()
        else {
            viewModel.saveDraft(draftId) {
                draftId = it
            }
            super.onBackPressed()
        }
    }

    /**
     * Visibility flags for the title and empty layout. They change only when a fade ends, and the
     * scroll listener reads them to decide which fade to start.
     */
    var titleShown = true
    var emptyShown = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialised before the message-flow collector below can ask for an interstitial.
        appodealManager.initialize(
            appKey = getString(R.string.appodeal_app_id),
            adTypes = 131
        )
        setupToolbar(binding.toolbar, false)
        binding.chatList.setupRecyclerView(
            this
        )
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        draftId = args.draftId
        // Captured by the observer to compare list sizes. Growing from 3 to 4 messages scrolls to
        // the end, while a shrink from 4 to 3 or an unchanged size only records the new count.
        var messageCount = 0
        viewModel.messages.distinctUntilChanged().observe(this) {
            if (it.size > messageCount)
                scrollToLastMessage()
            messageCount = it.size
        }
        // Every emission of messagesFlow gives the ad manager a chance to show an interstitial,
        // using the interval from remote config.
        lifecycleScope.launch {
            viewModel.messagesFlow.collect {
                appodealManager.showInterstitialEvery(remoteConfig.adMessageIntervalForCreate, {}, {})
            }
        }
        // Show the title and empty layout when scrolling down, hide them when scrolling up
        binding.chatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only moves larger than 20 pixels count, so small jitter does not toggle the
                // header. Positive dy fades the views in.
                if (dy > 20) {
                    if (!titleShown)
                        ViewAnimator.animate(binding.titleText)
                            .alpha(0f, 1f)
                            .withEndAction {
                                titleShown = true
                            }
                            .duration(200)
                            .start()
                    // The empty layout is left alone while a message is selected.
                    if (!emptyShown && !isMessageSelected) {
                        ViewAnimator.animate(binding.emptyLayout)
                            .fadeIn()
                            .withEndAction {
                                emptyShown = true
                            }
                            .duration(200)
                            .start()
                    }
                }
                // dy below -20 fades the title and the empty layout out, mirroring the branch
                // above.
                if (dy < -20) {
                    if (titleShown)
                        ViewAnimator.animate(binding.titleText)
                            .alpha(1f, 0f)
                            .withEndAction {
                                titleShown = false
                            }
                            .duration(200)
                            .start()
                    if (emptyShown && !isMessageSelected) {
                        ViewAnimator.animate(binding.emptyLayout)
                            .fadeOut()
                            .withEndAction {
                                emptyShown = false
                            }
                            .duration(200)
                            .start()
                    }
                }
            }
        })
    }
}
