/*
 * Hosts two pages, drafts and published chats, in a ViewPager with tabs, and reacts to
 * StudioViewModel events by opening activities, sheets, dialogs or an animation. The view model
 * comes from a factory built through a studio Dagger subcomponent. Events arrive through the
 * EventListener methods, and user choices go back to the view model: a confirmed logout, a retry
 * after a load error, or an edited profile. Page indexes 0 and 1 are shared by the adapter and the
 * routing callbacks, so reordering the tabs means updating both.
 */
package quadalin.lovechat.feature.studio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import quadalin.arch.component.navigation.launch
import quadalin.arch.ext.showFragmentAlert
import quadalin.arch.ext.showFragmentAlertDesc
import quadalin.arch.mvvm.MvvmEventsFragment
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.FragmentStudioBinding
import quadalin.lovechat.feature.add.AddChatActivity
import quadalin.lovechat.feature.auth.FirebaseAuthActivity
import quadalin.lovechat.feature.studio.dagger.StudioSubComponent
import quadalin.lovechat.feature.studio.dialog.EditUserListener
import quadalin.lovechat.feature.studio.dialog.UserEdited
import quadalin.lovechat.feature.studio.dialog.showEditUserSheet
import quadalin.lovechat.feature.studio.draft.DraftListFragment
import quadalin.lovechat.feature.studio.published.PublishedListFragment
import quadalin.lovechat.feature.subscribers.SubscribersType
import quadalin.lovechat.feature.subscribers.showSubscribers
import quadalin.lovechat.model.entity.User
import quadalin.lovechat.utils.viewanimator.ViewAnimator
import quadalin.telefake.R

class StudioFragment : MvvmEventsFragment<FragmentStudioBinding, StudioViewModel, StudioViewModel.EventListener>(), StudioViewModel.EventListener,
    EditUserListener {

    override val layoutId = R.layout.fragment_studio
    override val variableId = 62
    override val viewModelClass = StudioViewModel::class.java

    /**
     * Each call builds a fresh studio subcomponent before returning its factory.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory = AppComponent.instance
        .createStudioComponent(StudioSubComponent.StudioModule())
        .getViewModelFactory()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.apply {
            // Using childFragmentManager ties the page fragments to this fragment's lifecycle.
            adapter = ViewPageAdapter(requireContext(), childFragmentManager)
        }
        // Tab titles come from the adapter's getPageTitle, so the adapter has to be set before
        // this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun showError(text: StringDesc) {
        showFragmentAlertDesc(text)
    }

    override fun onNewDraft() {
        val intent = Intent(requireContext(), AddChatActivity::class.java)
        intent.launch(requireContext())
    }

    override fun onPublishRouted() {
        // Index 1 is the published page in ViewPageAdapter.
        binding.viewPager.currentItem = 1
    }

    override fun onDraftRouted() {
        binding.viewPager.currentItem = 0
    }

    override fun onLoginRequested() {
        val intent = Intent(requireContext(), FirebaseAuthActivity::class.java)
        intent.launch(requireContext())
    }

    override fun onFollowersRequested() {
        childFragmentManager.showSubscribers(SubscribersType.Followers)
    }

    override fun onSubscriptionsRequested() {
        childFragmentManager.showSubscribers(SubscribersType.Subscriptions)
    }

    override fun onLogoutRequested() {
        // Logout runs only on the positive button; cancel does nothing.
        showFragmentAlert(
            message = getString(R.string.auth_logout_dialog_description),
            title = getString(R.string.auth_logout_dialog_title),
            positiveRes = R.string.auth_button_logout,
            negativeRes = R.string.common_cancel,
            positiveAction = {
                viewModel.logout()
            },
            negativeAction = {}
        )
    }

    /**
     * Retry reloads the current user through the view model.
     */
    override fun showLoadError(text: StringDesc) {
        showFragmentAlertDesc(text,
            positiveRes = R.string.common_retry,
            positiveAction = { viewModel.loadCurrentUser() }
        )
    }

    override fun onEditUserRequested(user: User) {
        // Passing this as the listener sends the sheet's result to onUserEdited.
        showEditUserSheet(childFragmentManager, user, this)
    }

    override fun onUserEdited(user: UserEdited) {
        viewModel.editUser(user)
    }

    /**
     * Moves the badge from translationY 200 to -1500, in the units set by dp(), over 6000 ms.
     */
    override fun onPublishedAnimation() {
        ViewAnimator
            .animate(binding.badgeImage)
            .dp()
            .translationY(200f, -1500f)
            .accelerate().decelerate()
            .duration(6000).start()

    }

    /**
     * Pages are created by position, and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen
     * pages out of the resumed state.
     */
    inner class ViewPageAdapter(
        private val context: Context,
        fragmentManager: FragmentManager
    ) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> DraftListFragment()
                1 -> PublishedListFragment()
                else -> DraftListFragment()
            }
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> context.getString(R.string.studio_tab_drafts)
                1 -> context.getString(R.string.studio_tab_published)
                else -> ""
            }
        }
    }
}
