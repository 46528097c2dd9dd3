/*
 * Shows the sandbox screen, with a snapping history list and a scrolling list of sandbox chats,
 * both bound to SandboxViewModel through data binding and the EventListener callbacks this
 * fragment implements. The view model factory comes from a Dagger sandbox subcomponent. Scrolling
 * the sandbox list slides the container layout out or back in, and each change of the view model's
 * selectedIndex smoothly snaps the history list to that position. A chat click opens a preview
 * whose add action starts the unlock flow. A moderator's menu request offers a read-only preview
 * or a delete that needs confirmation.
 */
package quadalin.lovechat.feature.sandbox

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import jp.wasabeef.recyclerview.animators.LandingAnimator
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import quadalin.arch.component.navigation.launch
import quadalin.arch.component.navigation.putArgs
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.ext.showFragmentAlertDesc
import quadalin.arch.ext.showFragmentAlertRes
import quadalin.arch.mvvm.MvvmEventsFragment
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toRawStringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.FragmentSandboxBinding
import quadalin.lovechat.feature.chats.unlockChat
import quadalin.lovechat.feature.moderation.preview.ReadOnlySandboxChatActivity
import quadalin.lovechat.feature.preview.showPreviewChat
import quadalin.lovechat.feature.root.RootActivity
import quadalin.lovechat.feature.root.runInRootActivity
import quadalin.lovechat.feature.sandbox.dagger.SandboxSubComponent
import quadalin.lovechat.model.entity.SandboxChat
import quadalin.lovechat.ui.menu.ContextMenuAction
import quadalin.lovechat.ui.menu.ContextMenuBuilder
import quadalin.lovechat.ui.menu.contextMenu
import quadalin.lovechat.ui.menu.showContextMenu
import quadalin.lovechat.utils.viewanimator.ViewAnimator
import quadalin.telefake.R

class SandboxFragment :
    MvvmEventsFragment<FragmentSandboxBinding, SandboxViewModel, SandboxViewModel.EventListener>(),
    SandboxViewModel.EventListener {

    override val layoutId: Int = R.layout.fragment_sandbox
    // data binding variable id of the view model
    override val variableId: Int = 62
    override val viewModelClass: Class<SandboxViewModel> = SandboxViewModel::class.java

    /**
     * A new sandbox subcomponent with a fresh SandboxModule is built on each call, so nothing is
     * cached between calls here.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return AppComponent.instance
            .createSandboxComponent(SandboxSubComponent.SandboxModule())
            .viewModelFactory()
    }

    //region States

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.historyList.setupRecyclerView(viewLifecycleOwner, 0)

        this.binding.sandboxList.setupRecyclerView(
            viewLifecycleOwner,
            1,
            // item animation durations
            LandingAnimator().apply {
                addDuration = 200L
                removeDuration = 50L
                moveDuration = 200L
                changeDuration = 50L
            },
            R.drawable.divider_pixel
        )

        // This local flag is shared by the scroll listener and the two end actions. It starts
        // true, matching a container that has not been slid out, and it changes only when a slide
        // animation finishes, not when one starts.
        var isSubTabsVisible = true
        val showSubTabs = { isSubTabsVisible = true }
        val hideSubTabs = { isSubTabsVisible = false }

        this.binding.sandboxList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scroll deltas of 10 pixels or less either way are ignored. For example, dy = -15
                // while the container is hidden slides it in, dy = 25 while it is visible slides
                // it out, and dy = 5 does nothing.
                if (dy < -10 && !isSubTabsVisible) {
                    ViewAnimator.animate(binding.containerLayout)
                        .slideIn()
                        .withEndAction(showSubTabs)
                        .duration(100)
                        .start()
                }
                if (dy > 10) {
                    if (isSubTabsVisible) {
                        ViewAnimator.animate(binding.containerLayout)
                            .slideOut()
                            .withEndAction(hideSubTabs)
                            .duration(100)
                            .start()
                    }
                }
            }
        })

        // The snap helper is created once, before the observer, so every selectedIndex update
        // reuses the helper attached to historyList.
        val snapHelper = GravitySnapHelper(Gravity.START)
        snapHelper.attachToRecyclerView(this.binding.historyList)
        OverScrollDecoratorHelper.setUpOverScroll(this.binding.sandboxList, 0)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and they
        // start again when onViewCreated runs for a new view.
        viewModel.selectedIndex.observe(viewLifecycleOwner) {
            snapToPosition(snapHelper, it)
        }
    }

    private fun snapToPosition(helper: GravitySnapHelper, position: Int): Boolean {
        return helper.smoothScrollToPosition(position)
    }

    //endregion

    //region Menu

    private fun buildChatContextMenu(
        chat: SandboxChat,
        builder: ContextMenuBuilder
    ) {
        // The header item shows the chat's name and avatar, and a null avatar URL is passed on as
        // an empty string.
        builder.addImageTextItem(
            chat.name.toRawStringDesc(),
            chat.avatarUrl ?: "",
            false
        )
        // These keys must match the branches in onChatMenuAction, because a chosen item whose key
        // matches no branch does nothing.
        builder.addClickItem(R.string.moderation_menu_preview.toResourceStringDesc(), key = "preview")
        builder.addClickItem(R.string.common_delete.toResourceStringDesc(), key = "delete")
    }

    private fun onChatMenuAction(chat: SandboxChat, action: ContextMenuAction) {
        when (action.key) {
            "preview" -> {
                val context = requireContext()
                val intent =
                    Intent(context, ReadOnlySandboxChatActivity::class.java).putArgs(
                        ReadOnlySandboxChatActivity.Args(chat)
                    )
                intent.launch(context)
            }
            "delete" ->
                showFragmentAlertDesc(
                    StringDesc.ResourceFormatted(R.string.chat_delete_dialog_title, chat.name),
                    positiveRes = R.string.common_delete,
                    positiveAction = { deleteChat(chat) }
                )
        }
    }

    /**
     * Within this class, this is called only from the delete dialog's positive action, so the
     * moderator delete happens only after confirmation.
     */
    private fun deleteChat(chat: SandboxChat) {
        viewModel.deleteByModerator(chat)
    }

    //endregion

    //region Chats

    private fun showChatActions(chat: SandboxChat) {
        // The unlock flow gets two callbacks. A reward value is handed to runInRootActivity, and
        // success switches to the main tab and shows a confirmation alert.
        requireContext().unlockChat(
            chat,
            onRewarded = { runInRootActivity(it) },
            onSuccess = { onSandboxAdded() }
        )
    }

    private fun onSandboxAdded() {
        // The cast assumes this fragment is hosted by RootActivity, and any other host throws
        // ClassCastException here.
        val rootActivity = requireActivity() as RootActivity
        rootActivity.selectMainTab()
        showFragmentAlertRes(
            R.string.sandbox_added_description,
            titleRes = R.string.sandbox_added_title
        )
    }

    //endregion

    //region EventListener

    override fun onChatClicked(chat: SandboxChat) {
        // The preview's add action reuses the clicked chat to lead into the unlock flow.
        chat.showPreviewChat(
            childFragmentManager,
            addChatHandler = { showChatActions(chat) }
        )
    }

    /**
     * A moderator's menu request opens this chat's context menu. The chosen action is routed back with the same
     * chat.
     */
    override fun onChatMenuRequested(chat: SandboxChat) {
        contextMenu { buildChatContextMenu(chat, this) }
            .showContextMenu(childFragmentManager) { onChatMenuAction(chat, it) }
    }

    /**
     * Errors reported by the view model are shown as an alert built from the message alone.
     */
    override fun onError(message: StringDesc) {
        showFragmentAlertDesc(message)
    }

    //endregion
}
