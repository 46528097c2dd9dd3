/*
 * Shows the stored chats in a list bound to ChatsViewModel and acts as the view model's
 * EventListener. A tap opens ReaderActivity for that chat. A long press opens a context menu whose
 * items lead back to opening or deleting the chat. The "more" event and an OK result from the
 * reader both switch RootActivity to its default tab. When the view is created, the fragment
 * subscribes to the ALL push topic and sets up the recycler view.
 */
package quadalin.lovechat.feature.chats

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import quadalin.arch.component.navigation.putArgs
import quadalin.arch.ext.setupLandingRecyclerView
import quadalin.arch.ext.showAlertDialog
import quadalin.arch.mvvm.MvvmEventsFragment
import quadalin.arch.mvvm.desc.toRawStringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.core.helper.PushTopic
import quadalin.lovechat.core.helper.Pusher
import quadalin.lovechat.databinding.FragmentChatsBinding
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.feature.reader.ReaderActivity
import quadalin.lovechat.feature.root.RootActivity
import quadalin.lovechat.ui.menu.ContextMenuAction
import quadalin.lovechat.ui.menu.ContextMenuBuilder
import quadalin.lovechat.ui.menu.contextMenu
import quadalin.lovechat.ui.menu.showContextMenu
import quadalin.telefake.R

class ChatsFragment : MvvmEventsFragment<FragmentChatsBinding, ChatsViewModel, ChatsViewModel.EventListener>(), ChatsViewModel.EventListener {

    override val layoutId = R.layout.fragment_chats
    override val variableId = 62

    override val viewModelClass = ChatsViewModel::class.java
    /**
     * Each call builds a new ChatsSubComponent, with a new ChatsModule, from the application
     * component.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return AppComponent.instance.createChatsComponent(
            ChatsSubComponent.ChatsModule()
        ).viewModelFactory()
    }

    override fun onChatOpen(chat: Chat) {
        val context = requireContext()
        // Request code 100 must match the check in onActivityResult; otherwise the tab switch
        // after reading never happens.
        startActivityForResult(
            Intent(context, ReaderActivity::class.java).putArgs(ReaderActivity.Args(chat.id)),
            100
        )
    }

    /**
     * If the host activity is not a RootActivity, the cast yields null and the request does
     * nothing.
     */
    override fun onMoreRequested() {
        (requireActivity() as? RootActivity)?.selectDefaultTab()
    }

    override fun onChatMenuRequested(chat: Chat) {
        val chatContextMenu = contextMenu { buildChatContextMenu(chat, this) }
        // The action callback receives the chat captured here, so no lookup is needed when an item
        // is chosen.
        chatContextMenu.showContextMenu(childFragmentManager) { action ->
            onChatContextAction(this@ChatsFragment, chat, action)
        }
    }

    /**
     * Item order matters. onChatContextAction maps positions 2 and 3 to open and delete, so adding
     * or reordering items here means changing those numbers.
     */
    private fun buildChatContextMenu(chat: Chat, menuBuilder: ContextMenuBuilder) {
        with(menuBuilder) {
            addImageTextItem(text = chat.name.toRawStringDesc(), imageUrl = chat.imageUrl, false)
            addClickItem(
                text = R.string.chat_open_menu.toResourceStringDesc(),
                iconRes = R.drawable.ic_menu_comment
            )
            addClickItem(
                text = R.string.chat_delete_menu.toResourceStringDesc(),
                iconRes = R.drawable.ic_menu_delete
            )
        }
    }

    private fun onChatContextAction(fragment: ChatsFragment, chat: Chat, action: ContextMenuAction) {
        // Any other position, such as the header item, is ignored.
        when (action.position) {
            2 -> fragment.onChatOpen(chat)
            3 -> fragment.confirmDeleteChat(chat)
        }
    }

    private fun confirmDeleteChat(chat: Chat) {
        requireContext().showAlertDialog(
            message = getString(R.string.chat_delete_dialog_description),
            title = getString(R.string.chat_delete_dialog_title, chat.name),
            positiveRes = R.string.common_delete,
            positiveAction = {
                viewModel.deleteChat(chat)
            },
            negativeAction = {
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A reader that finishes with RESULT_OK sends the user to the default tab, just as the
        // "more" item does.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onMoreRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs each time the view is created, so the subscription is requested again after
        // every view recreation.
        Pusher.subscribeToTopic(PushTopic.ALL)

        binding.chatList.apply {
            setupLandingRecyclerView(this@ChatsFragment)
            // Overscroll is applied to the same list after setupLandingRecyclerView.
            OverScrollDecoratorHelper.setUpOverScroll(binding.chatList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
        }
    }
}
