/*
 * Fragment that shows the catalog list and handles CatalogViewModel's events. Clicking a chat
 * opens its preview. The preview's callback starts the unlock flow, and the unlock's success
 * callback switches the root activity to its main tab and shows a success alert. The view model
 * factory comes from a catalog subcomponent that the app component creates.
 */
package quadalin.lovechat.feature.catalog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.ext.showFragmentAlertDesc
import quadalin.arch.mvvm.MvvmEventsFragment
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.FragmentCatalogBinding
import quadalin.lovechat.feature.catalog.dagger.CatalogSubComponent
import quadalin.lovechat.feature.chats.unlockChat
import quadalin.lovechat.feature.preview.showPreviewChat
import quadalin.lovechat.feature.root.RootActivity
import quadalin.lovechat.feature.root.runInRootActivity
import quadalin.lovechat.model.entity.CatalogChat
import quadalin.telefake.R

class CatalogFragment : MvvmEventsFragment<FragmentCatalogBinding, CatalogViewModel, CatalogViewModel.EventListener>(),
    CatalogViewModel.EventListener {


    override val layoutId = R.layout.fragment_catalog

    override val variableId = 62

    override val viewModelClass = CatalogViewModel::class.java


    /**
     * A new catalog subcomponent is created on each call, and its factory is returned.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
            val component = AppComponent.instance
                .createCatalogComponent(CatalogSubComponent.CatalogModule())

            return component.getViewModelFactory()
        }

    /**
     * The unlock flow starts only from the preview's callback, not directly on click.
     */
    override fun onChatClicked(chat : CatalogChat) {
        chat.showPreviewChat(childFragmentManager) {
            showChatActions(chat)
        }
    }

    private fun showChatActions(chat : CatalogChat) {
        // Unlock steps that need the host activity go through runOnRootActivity, and
        // showAddSuccess runs once the unlock succeeds.
        requireContext().unlockChat(chat, this::runOnRootActivity) {
            showAddSuccess()
        }
    }

    private fun runOnRootActivity(action : () -> Unit) {
        this@CatalogFragment.runInRootActivity(action)
    }

    private fun showAddSuccess() {
        // The cast throws if the fragment is hosted by any activity other than RootActivity.
        val rootActivity = requireActivity() as RootActivity
        rootActivity.selectMainTab()

        this@CatalogFragment.showFragmentAlertDesc(R.string.add_success_description.toResourceStringDesc(),
            R.string.add_success_title.toResourceStringDesc())
    }


    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Item animations are turned off on the list.
        binding.list.apply {
            setupRecyclerView(viewLifecycleOwner)
            this.animation = null
            this.itemAnimator = null
        }

        OverScrollDecoratorHelper.setUpOverScroll(binding.list,
            OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }
}
