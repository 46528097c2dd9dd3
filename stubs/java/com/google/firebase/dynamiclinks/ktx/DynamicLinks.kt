// A stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), written from the app's calls for this project's builds and tests.
package com.google.firebase.dynamiclinks.ktx

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks()

/** Shortening needs no service here: the short link is the long link itself. */
fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> =
    Tasks.forResult(ShortDynamicLink(DynamicLink.Builder().apply(init).buildUri()))

fun DynamicLink.Builder.androidParameters(packageName: String, init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    android = DynamicLink.AndroidParameters.Builder(packageName).apply(init).build()
}

fun DynamicLink.Builder.socialMetaTagParameters(init: DynamicLink.SocialMetaTagParameters.Builder.() -> Unit) {
    socialMetaTags = DynamicLink.SocialMetaTagParameters.Builder().apply(init).build()
}
