package quadalin.arch.component.deeplink

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import timber.log.Timber

fun handleDynamicLink(
    activity: Activity,
    dataHandler: (PendingDynamicLinkData) -> Unit
): Task<PendingDynamicLinkData> {
    // Listeners are bound to the activity, so they are dropped when it stops.
    return Firebase.dynamicLinks
        .getDynamicLink(activity.intent)
        .addOnSuccessListener(activity) { data -> dispatchData(dataHandler, data) }
        .addOnFailureListener(activity, ::logError)
}

private fun logError(e: Exception) = Timber.e(e)

private fun dispatchData(
    dataHandler: (PendingDynamicLinkData) -> Unit,
    data: PendingDynamicLinkData?
) {
    // Data is null when the intent carries no dynamic link; the handler is then skipped.
    if (data != null) dataHandler.invoke(data)
}
