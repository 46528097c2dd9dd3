/*
 * Shows a ranked list of users for one rating type, which arrives in the launching intent's Args.
 * The type is handed to a Dagger subcomponent that builds the view model factory, so the view
 * model is created already bound to that type. onCreate makes the status bar transparent and sets
 * up the toolbar, the list, swipe-to-refresh and a collapsing app bar that cross-fades the title
 * and subtitle. A pull on the list asks the view model to reload. A tap on another user's row
 * comes back through the openProfile event and starts ProfileActivity.
 */
package quadalin.lovechat.feature.more.rating

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import kotlinx.parcelize.Parcelize
import quadalin.arch.component.navigation.launch
import quadalin.arch.component.navigation.putArgs
import quadalin.arch.component.navigation.requireArgs
import quadalin.arch.ext.onHomeItemSelected
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.ext.setupToolbar
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivityUserRatingBinding
import quadalin.lovechat.feature.profile.ProfileActivity
import quadalin.lovechat.ui.interpolatePercent
import quadalin.lovechat.ui.toolbar.AppBarStateChangeListener
import quadalin.lovechat.utils.ext.setLightStatusBar
import quadalin.telefake.R

class UserRatingActivity :
    MvvmEventsActivity<ActivityUserRatingBinding, UserRatingViewModel, UserRatingViewModel.EventListener>(),
    UserRatingViewModel.EventListener {

    override val layoutId = R.layout.activity_user_rating
    // data binding variable id of the view model
    override val variableId = 62
    override val viewModelClass = UserRatingViewModel::class.java

    @Parcelize data class Args(val type: UserRatingType) : Parcelable

    /**
     * The intent is read on first access, and the first access happens when the view model factory
     * is created.
     */
    private val args by lazy { intent.requireArgs<Args>() }

    /**
     * The rating type from the intent is put into the module, so the view model receives it
     * through its constructor and not by reading the intent.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return AppComponent.instance
            .createUserRatingComponent(UserRatingSubComponent.UserRatingModule(args.type))
            .viewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@UserRatingActivity, android.R.color.transparent)
        }

        // Dark status bar icons are requested only on API 23 and newer. On older versions the bar
        // is painted black instead, which replaces the transparent color set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightStatusBar(true)
        } else {
            window.run {
                statusBarColor = Color.BLACK
            }
        }

        setupToolbar(binding.toolbar, true)
        binding.recyclerView.setupRecyclerView(this, dividerShapeRes = R.drawable.divider_pixel)
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // Not used
            }

            // Progress is doubled, so the cross-fade runs twice as fast as the collapse. For
            // example, at progress 0.25 both interpolations receive 0.5. The title fades in while
            // the subtitle fades out.
            override fun onOffsetPercentChanged(appBarLayout: AppBarLayout, progress: Float) {
                binding.titleText.alpha = interpolatePercent(
                    min = 0F,
                    max = 1F,
                    progress = progress * 2F
                )

                binding.subtitleText.alpha = interpolatePercent(
                    min = 1F,
                    max = 0F,
                    progress = progress * 2F
                )
            }

        })
    }

    /**
     * The id comes from the tapped row through the view model's event dispatcher.
     */
    override fun openProfile(id: String) {
        Intent(this, ProfileActivity::class.java).putArgs(ProfileActivity.Args(id)).launch(this)
    }

    /**
     * reload only launches a coroutine and returns, so the pull indicator is hidden at once rather
     * than staying up until the data arrives.
     */
    private fun refresh() {
        viewModel.reload()
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Delegates up and home navigation to the shared extension.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = onHomeItemSelected(item)
}
