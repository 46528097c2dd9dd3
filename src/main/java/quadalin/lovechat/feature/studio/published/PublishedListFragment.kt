/*
 * Shows the user's published chats in a recycler view, bound to `PublishedListViewModel` through
 * data binding. The fragment also acts as that ViewModel's event listener. A login request opens
 * the auth activity. Selecting a chat opens a preview, and its callback decodes the stored chat,
 * saves it to the database and switches the root activity to its main tab. The ViewModel factory
 * comes from a subcomponent of the app-wide `AppComponent`.
 */
package quadalin.lovechat.feature.studio.published

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import quadalin.arch.component.navigation.launch
import quadalin.arch.ext.showFragmentAlertRes
import quadalin.arch.ext.setupLandingRecyclerView
import quadalin.arch.mvvm.MvvmEventsFragment
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.FragmentPublishedListBinding
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.feature.auth.FirebaseAuthActivity
import quadalin.lovechat.feature.chats.saveChatToDatabase
import quadalin.lovechat.feature.preview.showPreviewChat
import quadalin.lovechat.feature.root.RootActivity
import quadalin.lovechat.feature.studio.published.dagger.PublishedListSubComponent
import quadalin.lovechat.model.entity.UserChat
import quadalin.telefake.R

class PublishedListFragment : MvvmEventsFragment<FragmentPublishedListBinding,
        PublishedListViewModel, PublishedListViewModel.EventListener>(),
    PublishedListViewModel.EventListener {

    override val layoutId: Int = R.layout.fragment_published_list
    override val variableId: Int = 62
    override val viewModelClass: Class<PublishedListViewModel> =
        PublishedListViewModel::class.java

    override fun createViewModelFactory(): ViewModelProvider.Factory =
        AppComponent.instance.createPublishedListComponent(PublishedListSubComponent.PublishedListModule()).viewModelFactory()

    override fun onLoginRequired() {
        // The intent is launched from the fragment's own context.
        Intent(requireContext(), FirebaseAuthActivity::class.java).launch(requireContext())
    }

    override fun onChatSelected(chat: UserChat) {
        // The trailing lambda is handed to `showPreviewChat` as a callback. It is not run here.
        chat.showPreviewChat(
            childFragmentManager,
            false,
            false
        ) {
            // Any exception from decoding, saving or the `RootActivity` cast ends in the generic
            // error alert. A cast failure happens after the save has run.
            try {
                val obj =
                    Gson().fromJson<Chat>(chat.chat, Chat::class.java)
                // Both the decoded `Chat` and the original `UserChat` are passed, so the save can
                // draw on either.
                AppComponent.instance.appDatabase.saveChatToDatabase(obj, chat)
                (requireActivity() as RootActivity).selectMainTab()
            } catch (e: Exception) {
                showFragmentAlertRes(R.string.common_error)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        // This fragment is passed to the setup helper, and a one-pixel divider drawable is used
        // between rows.
        binding.recyclerView.setupLandingRecyclerView(
            this,
            dividerShapeRes = R.drawable.divider_pixel
        )
    }
}
