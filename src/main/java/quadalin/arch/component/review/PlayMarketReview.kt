/*
 * Wraps the Play in-app review flow. initialize creates a review manager, a fake one when isDebug
 * is true, and starts fetching review info, which onReviewInfoComplete stores or logs.
 * requestReview must be called after initialize and needs an Activity context. It launches the
 * flow with the stored info and reports the outcome through optional callbacks.
 */
package quadalin.arch.component.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import timber.log.Timber

/**
 * In-app review through Google Play
 */
class PlayMarketReview(private val context: Context, private val isDebug: Boolean) {

    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null

    /** Creates the review manager and requests review info */
    fun initialize() {
        reviewManager = if (isDebug) {
            FakeReviewManager(context)
        } else {
            ReviewManagerFactory.create(context)
        }
        reviewManager?.requestReviewFlow()?.addOnCompleteListener(::onReviewInfoComplete)
    }

    fun requestReview(onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        // Throws NotInitPlayReviewUtilsException when initialize has not run yet.
        val reviewManager = reviewManager ?: throw NotInitPlayReviewUtilsException()
        if (context is Activity) {
            // If the review info has not arrived yet or its request failed, the call returns
            // quietly and neither callback is invoked.
            reviewInfo?.run {
                reviewManager.launchReviewFlow(context, this)
                    .addOnSuccessListener { onSuccess?.invoke() }
                    .addOnFailureListener { handleFailure(it, onFailure) }
            }
        } else throw ContextIsNotActivityException()
    }

    private fun handleFailure(exception: Exception, onFailure: (() -> Unit)?) {
        Timber.e(exception)
        onFailure?.invoke()
    }

    /**
     * On failure reviewInfo keeps its previous value, null after the first initialize, so later
     * review requests do nothing.
     */
    private fun onReviewInfoComplete(requestTask: Task<ReviewInfo>) {
        if (requestTask.isSuccessful) {
            reviewInfo = requestTask.result
        } else {
            requestTask.exception?.let { Timber.e(it) }
        }
    }

    class NotInitPlayReviewUtilsException : Exception()

    class ContextIsNotActivityException : Exception()
}
