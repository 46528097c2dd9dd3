/*
 * Drives sign-in end to end: from the root screen's Studio tab to the auth screen, through a
 * simulated Google sign-in result, and back. It then checks three things: the backend store holds
 * the user with the push token saved beforehand, the stored bearer token resolves to that same
 * user, and the name is shown. Logging out through the confirmation dialog must clear the saved
 * user, the bearer token, the Firebase session and the shown name.
 */
package quadalin.lovechat.feature.auth

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.KeyValueStorage
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.provided
import quadalin.lovechat.startRoot
import quadalin.lovechat.texts

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun signInFromStudioReachesServerAndLogoutClearsIt() {
        val store = AppRun.backend.store()
        // Set before sign-in so the test can see the token carried to the server with the login.
        PaperDB.pushToken = "push-1"
        val root = AppRun.startRoot()
        AppRun.click(root.window.decorView, "Studio")
        AppRun.click(root.window.decorView, "Sign in")

        val auth = AppRun.next(root)!!
        AppRun.click(auth.window.decorView, "Sign in with Google")
        // The Google button starts an activity for result; its intent is reused below so the
        // answer goes to that same request.
        val google = shadowOf(auth).nextStartedActivityForResult
        // The account Google's sign-in screen hands back, read by the library from its own JSON form.
        val account = GoogleSignInAccount.zab(
            """{"id":"g-ann","tokenId":"${AppRun.signInToken("g-ann", "Ann Lee")}",
            "expirationTime":"0","grantedScopes":[],"obfuscatedIdentifier":"g-ann"}"""
        )
        // Answers the captured request with RESULT_OK and the account; the auth screen must then
        // finish by itself.
        shadowOf(auth).receiveResult(google.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        assertTrue(AppRun.idle { auth.isFinishing })

        val user = store.user("g-ann")
        assertEquals("push-1", user.pushToken)
        val storage = AppComponent.instance.provided<KeyValueStorage>("keyValueStorageProvider")
        // Comparing whole users shows the bearer token kept on the device belongs to this account,
        // not merely that some token exists.
        assertEquals(user, store.userByToken(storage.bearerToken))
        assertTrue("Ann Lee" in AppRun.texts(root.window.decorView))

        AppRun.click(root.window.decorView, "Log out")
        // The first tap only opens a confirmation dialog; the tap inside it performs the logout.
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Log out")
        assertNull(PaperDB.user)
        assertNull(storage.bearerToken)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse("Ann Lee" in AppRun.texts(root.window.decorView))
    }
}
