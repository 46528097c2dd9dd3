/*
 * Wraps Google sign-in followed by Firebase sign-in and reports the outcome to an AuthHandler.
 * setGoogleClientId builds the Google client, and signIn launches its picker. The activity must
 * forward onActivityResult, which exchanges the Google ID token for a Firebase credential. On
 * success, a fresh Firebase ID token is fetched and passed to onAuthTokenReceived. Google-side
 * failures go to onGetAuthTokenError, and Firebase-side failures go to onSignInError.
 */
package quadalin.lovechat.feature.auth

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import timber.log.Timber

/**
 * Wrap Firebase Auth flow and notify AuthHandler on result
 */
class FirebaseAuthManager(private val activity: Activity, private val authHandler: AuthHandler) : IFirebaseAuthManager {
    companion object {
        /**
         * This request code is passed to startActivityForResult in signIn, and onActivityResult
         * handles only results that carry it.
         */
        private const val RC_SIGN_IN = 9001
    }

    /**
     * Stays null until setGoogleClientId receives a non-null id. While it is null, signIn does
     * nothing and no callback fires.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    private val firebaseAuthLazy = lazy { createFirebaseAuth() }

    private val firebaseAuth: FirebaseAuth get() = firebaseAuthLazy.value

    private fun createFirebaseAuth(): FirebaseAuth {
        return Firebase.auth
    }

    private fun firebaseAuthWithGoogle(idToken: String) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // Binding the listener to the activity scopes it to that activity, so it is removed when
        // the activity stops.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity) { task ->
            onSignInComplete(task)
        }
    }

    private fun onSignInComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            Timber.d("signInWithCredential:success")
            // Success is not reported yet. The handler hears only after the Firebase ID token has
            // been fetched.
            fetchIdToken(task.result)
        } else {
            // If sign in fails, display a message to the user.
            Timber.w(task.exception, "signInWithCredential:failure")
            authHandler.onSignInError(task.exception)
        }
    }

    private fun fetchIdToken(authResult: AuthResult): Task<GetTokenResult>? {
        // Passing true forces a token refresh instead of returning a cached token. If the result
        // has no user, nothing is fetched and no handler method is called.
        return authResult.user?.getIdToken(true)?.addOnCompleteListener { task ->
            onTokenFetched(task)
        }
    }

    private fun onTokenFetched(task: Task<GetTokenResult>) {
        if (task.isSuccessful) {
            val idToken = task.result.token
            // A successful task with a null token reports nothing to the handler.
            idToken?.also {
                authHandler.onAuthTokenReceived(it)
            }
        } else {
            authHandler.onSignInError(task.exception)
        }
    }

    private fun configureGoogleSignIn(webClientId: String) {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(webClientId)
            .requestEmail()
            .build()
        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(activity, gso)
    }

    override fun signIn() {
        val signInIntent = googleSignInClient?.signInIntent ?: return
        activity.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun setGoogleClientId(googleClientId: String?) {
        googleClientId?.also { configureGoogleSignIn(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent()
        when (requestCode) {
            // Other request codes are ignored. For this code, result codes other than OK and
            // CANCELED are ignored too.
            RC_SIGN_IN -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val signInAccountTask: Task<GoogleSignInAccount> =
                            GoogleSignIn.getSignedInAccountFromIntent(data)
                        try {
                            val account: GoogleSignInAccount =
                                signInAccountTask.getResult(ApiException::class.java)
                            Timber.d("firebaseAuthWithGoogle: ${account.id}")
                            // The Google ID token is present because configureGoogleSignIn called
                            // requestIdToken. Here it becomes a Firebase credential.
                            firebaseAuthWithGoogle(account.idToken!!)
                        } catch (e: ApiException) {
                            // Failures here stay on the Google side. Only Firebase failures reach
                            // onSignInError, which the activity follows with signOut.
                            authHandler.onGetAuthTokenError(e)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        // A cancelled picker is reported without an exception, relying on the
                        // handler's default null.
                        authHandler.onGetAuthTokenError()
                    }
                }
            }
        }
    }
}
