// A stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), written from the app's calls for this project's builds and tests.
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData internal constructor(val link: Uri?)
