/*
 * Shows the More screen as a vertical list and carries out the actions MoreViewModel asks for:
 * opening the rating screen, sharing an invite text and opening the store page. The base class
 * sets up the layout, the binding and the view model, which it builds through the factory from the
 * app-level component. It also connects this fragment as the listener. So the fragment itself only
 * sets up the list and implements the three listener callbacks.
 */
package quadalin.lovechat.feature.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import jp.wasabeef.recyclerview.animators.LandingAnimator
import quadalin.arch.component.navigation.launch
import quadalin.arch.component.navigation.putArgs
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.mvvm.MvvmEventsFragment
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.FragmentMoreBinding
import quadalin.lovechat.feature.more.rating.UserRatingActivity
import quadalin.lovechat.feature.more.rating.UserRatingType
import quadalin.telefake.R

class MoreFragment : MvvmEventsFragment<FragmentMoreBinding, MoreViewModel, MoreViewModel.EventListener>(),
    MoreViewModel.EventListener {

    override val layoutId = R.layout.fragment_more

    override val viewModelClass = MoreViewModel::class.java

    // Data binding variable id of the view model
    override val variableId = 62

    override fun createViewModelFactory(): ViewModelProvider.Factory = AppComponent.instance
        .createMoreComponent(MoreSubComponent.MoreModule())
        .createFactory()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up after super.onViewCreated so that the binding already exists. The
        // animator runs adds and moves for 200 ms and removes and changes for 50 ms.
        binding.recyclerView.setupRecyclerView(
            viewLifecycleOwner,
            LinearLayoutManager.VERTICAL,
            LandingAnimator().apply {
                addDuration = 200L
                removeDuration = 50L
                moveDuration = 200L
                changeDuration = 50L
            }
        )
    }

    /**
     * Passes the rating type to UserRatingActivity as its arguments, so one screen serves both the
     * likes list and the popular list.
     */
    override fun showUserRating(type: UserRatingType) {
        Intent(requireContext(), UserRatingActivity::class.java).putArgs(
            UserRatingActivity.Args(
                type
            )
        ).launch(requireContext())
    }

    override fun shareInvite() {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=quadalin.telefake"
            )
            type = "text/plain"
        }.also {
            // A null title lets the system chooser use its default heading.
            startActivity(Intent.createChooser(it, null))
        }
    }

    override fun rateApp() {
        val appPackageName = "quadalin.telefake"
        // Tries the market scheme first. If no app can handle it, the ActivityNotFoundException
        // leads to opening the same details page over https.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

}
