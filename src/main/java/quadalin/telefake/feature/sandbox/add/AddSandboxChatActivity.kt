/*
 * Screen for composing a sandbox chat, acting as the view that AddSandboxViewModel calls back
 * into. The view model asks it to confirm deletions, edit the user name, collect publish details
 * and finish. The dialogs write their input into the view model's LiveData fields, and the publish
 * dialog then calls publish. A lifecycle helper runs from onCreate until finishWithResult, and
 * each distinct change to the message list leads to scrollToBottom.
 */
package quadalin.telefake.feature.sandbox.add

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.mvvm.BaseActivity
import app.base.mvvm.livedata.observeChanges
import app.base.mvvm.message.Message
import app.base.mvvm.message.messageOf
import app.common.databinding.ActivityAddSandboxChatBinding
import app.common.databinding.DialogEditSandboxChatInfoBinding
import app.common.databinding.DialogEditUserBinding
import app.common.prefs.AppPreferences
import app.common.util.displayMessage
import app.common.util.lifecycle.ActivityLifecycleHelper
import app.common.util.showConfirmDialog
import app.extensions.activity.handleToolbarItem
import app.extensions.activity.hideKeyboard
import app.extensions.activity.setUpToolbar
import app.list.adapter.DataBindingAdapter
import quadalin.telefake.R
import quadalin.telefake.core.di.component.ViewModelComponent
import quadalin.telefake.db.room.entity.ChatMessage
import quadalin.telefake.feature.sandbox.add.di.module.SandboxModule

class AddSandboxChatActivity :
        BaseActivity<ActivityAddSandboxChatBinding, AddSandboxViewModel, AddSandboxViewModel.AddSandboxView>(),
        AddSandboxViewModel.AddSandboxView {
    private val helper = ActivityLifecycleHelper(this)

    override fun getLayoutId(): Int = R.layout.activity_add_sandbox_chat

    // Data binding variable id of the view model
    override fun getVariableId(): Int = 24

    override fun getViewModelClass(): Class<AddSandboxViewModel> = AddSandboxViewModel::class.java

    /**
     * Each call builds a new ViewModelComponent with a fresh SandboxModule.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelComponent.builder()
                .sandboxModule(SandboxModule())
                .build()
    }

    fun scrollToBottom() {
        // Passes the last index: 5 messages give 4, and a null list counts as one item and gives
        // 0. An empty list passes nothing.
        val itemsCount = getViewModel().messages.value?.size ?: 1
        if (itemsCount >= 1) getBinding().recyclerView.h(itemsCount - 1)
    }

    override fun showMessage(message: Message) {
        displayMessage(message)
    }

    override fun confirmDelete(chatMessage: ChatMessage) {
        // deleteMessage runs only on confirmation; the cancel action does nothing.
        showConfirmDialog(
                messageRes = R.string.sandbox_create_delete_item_title,
                actionRes = R.string.common_delete,
                action = { getViewModel().deleteMessage(chatMessage) },
                cancelRes = R.string.common_cancel,
                cancel = {})
    }

    override fun showEditUserDialog() {
        val dialogBinding = DataBindingUtil.inflate<DialogEditUserBinding>(
                layoutInflater, R.layout.dialog_edit_user, null, false)
        val dialog = AlertDialog.Builder(this).apply {
            b(dialogBinding.root)
            b(R.string.common_save) { dialogInterface: DialogInterface, _: Int ->
                val userName = dialogBinding.editText.text.toString().trim()

                // Input is trimmed; a blank name skips both the LiveData write and the explicit
                // dismiss.
                if (userName.isNotEmpty()) {
                    (getViewModel().userName as MutableLiveData<String>).b(userName)
                    dialogInterface.dismiss()
                }
            }
            a(R.string.common_cancel) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
        }.create()

        dialog.show()
        // Focus is requested after show so the field in the displayed dialog receives it.
        dialogBinding.editText.requestFocus()
    }

    override fun showPublishDialog() {
        var dialogBinding = DataBindingUtil.inflate<DialogEditSandboxChatInfoBinding>(
                layoutInflater, R.layout.dialog_edit_sandbox_chat_info, null, false)
        val dialog = AlertDialog.Builder(this).apply {
            b(dialogBinding.root)
            a(false)
            a(R.string.sandbox_create_publish_dialog_title)
            b(R.string.common_publish) { dialogInterface: DialogInterface, _: Int ->

                val productId = dialogBinding.title.text.toString().trim()
                val name = dialogBinding.description.text.toString().trim()

                // The title field supplies productId and the description field the name, and both
                // must be non-empty. They are written into title and description before publish so
                // that it reads the new values. Otherwise an error message is shown instead.
                if (productId.isNotEmpty() && name.isNotEmpty()) {
                    (getViewModel().title as MutableLiveData<String>).b(productId)
                    (getViewModel().description as MutableLiveData<String>).b(name)
                    getViewModel().publish()
                    dialogInterface.dismiss()
                } else {
                    showMessage(messageOf(R.string.sandbox_create_publish_dialog_error))
                }
            }
            a(R.string.common_cancel) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
        }.create()

        dialog.show()
        dialogBinding.title.requestFocus()
    }

    override fun finishWithResult() {
        // The helper is stopped and the keyboard, which dialog fields may have raised, is hidden
        // while the activity is still live. RESULT_OK is set before finish so the caller receives
        // it.
        helper.stop()
        hideKeyboard()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar(getBinding().toolbar, true)
        helper.start()

        // The flag is set only inside the hint's callback, so the hint keeps appearing on each
        // launch until that callback runs.
        if (AppPreferences.sandboxHintShown.not()) {
            showFirstLaunchHint(this) { AppPreferences.sandboxHintShown = true }
        }

        val recyclerView = getBinding().recyclerView
        recyclerView.setAdapter(DataBindingAdapter())
        // Vertical, non-reversed layout, so the last index is the bottom end.
        recyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))

        // distinctUntilChanged drops re-emitted lists equal to the previous one. ChatMessage
        // equality compares only text and type, so such a list triggers no scroll.
        getViewModel().messages.distinctUntilChanged()
                .observeChanges(this) {
                    scrollToBottom()
                }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = handleToolbarItem(item)
}
