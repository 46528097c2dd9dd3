/*
 * Routes a request to see a profile either to the profile screen or to sign-in, depending on who
 * is signed in.
 */
package quadalin.lovechat.core

import android.content.Context
import android.content.Intent
import quadalin.arch.component.navigation.launch
import quadalin.arch.component.navigation.putArgs
import quadalin.lovechat.feature.auth.FirebaseAuthActivity
import quadalin.lovechat.feature.profile.ProfileActivity
import quadalin.lovechat.model.repository.getCurrentUserId
import quadalin.lovechat.model.repository.hasCurrentUser

object CustomRouter {

    fun navigateToProfile(context: Context, profileId: String) {
        // A signed-in user asking for their own id matches neither branch, so nothing launches.
        when {
            // Example: signed in as "a" with profileId "b" opens ProfileActivity with Args("b").
            hasCurrentUser() && getCurrentUserId() != profileId ->
                Intent(context, ProfileActivity::class.java)
                    .putArgs(ProfileActivity.Args(profileId))
                    .launch(context)

            !hasCurrentUser() -> Intent(context, FirebaseAuthActivity::class.java)
                .launch(context)
        }
    }

}
