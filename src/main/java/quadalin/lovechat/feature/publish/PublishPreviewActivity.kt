/*
 * Shows the publish preview screen for an optional draft. The draft id is read from the intent's
 * Args, and missing or mismatched args fall back to a null draft id. The id is passed into the
 * Dagger subcomponent module, which supplies the factory that builds PublishPreviewViewModel. The
 * activity implements the view model's EventListener itself.
 */
package quadalin.lovechat.feature.publish

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import quadalin.arch.component.navigation.getArgs
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivityPublishPreviewBinding
import quadalin.lovechat.feature.publish.dagger.PublishPreviewSubComponent
import quadalin.telefake.R

class PublishPreviewActivity : MvvmEventsActivity<ActivityPublishPreviewBinding, PublishPreviewViewModel, PublishPreviewViewModel.EventListener>(),
    PublishPreviewViewModel.EventListener {

    /**
     * A bad or missing payload is tolerated here, unlike ReaderActivity, and yields Args(null).
     */
    private companion object {
        fun parseArgs(activity: PublishPreviewActivity) =
            (activity.intent.getArgs() as? Args) ?: Args(null)
    }

    /**
     * Lazy, so the intent is read on first use inside createViewModelFactory and not while the
     * activity is being constructed.
     */
    private val args by lazy { parseArgs(this) }

    override val layoutId = R.layout.activity_publish_preview

    override val viewModelClass = PublishPreviewViewModel::class.java

    // data binding variable id of the view model
    override val variableId = 62

    /**
     * Creates a new subcomponent on each call, scoped to this screen's draft id.
     */
    override fun createViewModelFactory() =
        AppComponent.instance
            .createPublishPreviewComponent(PublishPreviewSubComponent.PublishModule(args.draftId))
            .getViewModelFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Travels inside the intent. A null draftId is allowed and reaches the view model as is.
     */
    @Parcelize
    data class Args(
        val draftId: Int?,
    ): Parcelable

}
