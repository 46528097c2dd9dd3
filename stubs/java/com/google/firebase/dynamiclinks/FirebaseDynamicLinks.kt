// A stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), written from the app's calls for this project's builds and tests.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks internal constructor() {

    /**
     * The link the intent was opened with: the "link" parameter of a long dynamic link, or the
     * intent's own data; null data when the intent carries no link.
     */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> {
        val data = intent.data ?: return Tasks.forResult(null)
        return Tasks.forResult(PendingDynamicLinkData(data.getQueryParameter("link")?.let(Uri::parse) ?: data))
    }
}
