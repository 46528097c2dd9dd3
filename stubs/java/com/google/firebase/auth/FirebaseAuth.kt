// A stand-in for Firebase Auth (com.google.firebase.auth), written from the app's calls for this project's builds and tests.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import java.util.Base64

/**
 * Signs in, without any network, the user named by the Google id token of the credential. A token
 * of the form "stub." + base64url(JSON claims) gives that user; any other token gives a user whose
 * uid is the token's hash.
 */
class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val user = userFromToken(credential.idToken)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    private fun userFromToken(idToken: String): FirebaseUser {
        if (!idToken.startsWith(TOKEN_PREFIX))
            return FirebaseUser(Integer.toHexString(idToken.hashCode()), null, null, null)
        val json = String(Base64.getUrlDecoder().decode(idToken.removePrefix(TOKEN_PREFIX)), Charsets.UTF_8)
        val claims = Gson().fromJson(json, TokenClaims::class.java)
        return FirebaseUser(claims.sub, claims.name, claims.email, claims.picture)
    }

    companion object {
        internal const val TOKEN_PREFIX = "stub."
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
