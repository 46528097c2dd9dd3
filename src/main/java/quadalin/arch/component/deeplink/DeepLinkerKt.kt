/*
 * Reads a Firebase Dynamic Link from the activity's launch intent and passes any link data to a
 * caller's handler, logging failures through Timber.
 */
package quadalin.arch.component.deeplink

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import timber.log.Timber

fun Activity.handleDynamicLink(
    dataHandler: (PendingDynamicLinkData) -> Unit
): Task<PendingDynamicLinkData> {
    return Firebase.dynamicLinks
        .getDynamicLink(intent)
        .addOnSuccessListener(this) { data -> dispatchData(dataHandler, data) }
        .addOnFailureListener(this, ::logError)
}

private fun logError(e: Exception) = Timber.e(e)

private fun dispatchData(
    dataHandler: (PendingDynamicLinkData) -> Unit,
    data: PendingDynamicLinkData?
) {
    // A null result is dropped, so the handler never sees null.
    if (data != null) dataHandler.invoke(data)
}
