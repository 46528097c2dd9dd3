// A stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), written from the app's calls for this project's builds and tests.
package com.google.firebase.dynamiclinks

import android.net.Uri

class DynamicLink private constructor() {

    class Builder internal constructor() {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        internal var android: AndroidParameters? = null
        internal var socialMetaTags: SocialMetaTagParameters? = null

        /** The long link: the domain prefix with the deep link and the parameters as its query. */
        internal fun buildUri(): Uri = Uri.parse("$domainUriPrefix/").buildUpon().apply {
            appendQueryParameter("link", link.toString())
            android?.let { appendQueryParameter("apn", it.packageName) }
            socialMetaTags?.title?.let { appendQueryParameter("st", it) }
            socialMetaTags?.description?.let { appendQueryParameter("sd", it) }
        }.build()
    }

    class AndroidParameters internal constructor(internal val packageName: String) {

        class Builder(private val packageName: String) {
            fun build() = AndroidParameters(packageName)
        }
    }

    class SocialMetaTagParameters internal constructor(internal val title: String?, internal val description: String?) {

        class Builder {
            var title: String? = null
            var description: String? = null

            fun build() = SocialMetaTagParameters(title, description)
        }
    }
}
