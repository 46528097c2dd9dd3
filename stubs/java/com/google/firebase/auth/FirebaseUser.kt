// A stand-in for Firebase Auth (com.google.firebase.auth), written from the app's calls for this project's builds and tests.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import java.util.Base64

class FirebaseUser internal constructor(
    val uid: String,
    val displayName: String?,
    val email: String?,
    val photoUrl: String?
) {

    /** The id token is "stub." + base64url, unpadded, of {"sub", "name", "email", "picture"}. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val json = Gson().toJson(TokenClaims(uid, displayName, email, photoUrl))
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
        return Tasks.forResult(GetTokenResult(FirebaseAuth.TOKEN_PREFIX + payload))
    }
}
