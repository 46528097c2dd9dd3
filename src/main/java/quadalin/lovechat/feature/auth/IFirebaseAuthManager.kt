/*
 * Declares the sign-in entry point, Google client ID setup and activity-result forwarding.
 */
package quadalin.lovechat.feature.auth

import android.content.Intent

interface IFirebaseAuthManager {

    fun signIn()
    fun setGoogleClientId(googleClientId: String?)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
