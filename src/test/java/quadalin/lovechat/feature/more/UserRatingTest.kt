/*
 * Opens the likes rating list for a signed-in reader. The list must hold one item per user in the
 * backend store plus one, and must include a "Your position" entry. Tapping an author must start
 * ProfileActivity for that author's id.
 */
package quadalin.lovechat.feature.more

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quadalin.arch.component.navigation.putArgs
import quadalin.arch.component.navigation.requireArgs
import quadalin.lovechat.AppRun
import quadalin.lovechat.feature.more.rating.UserRatingActivity
import quadalin.lovechat.feature.more.rating.UserRatingType
import quadalin.lovechat.feature.profile.ProfileActivity
import quadalin.lovechat.signIn
import quadalin.lovechat.texts

@RunWith(RobolectricTestRunner::class)
class UserRatingTest {

    @Test
    fun ratingListsAuthorsWithOwnPositionAndOpensAProfile() {
        val store = AppRun.backend.store()
        // Signed in so the list can include the reader's own position.
        AppRun.signIn("reader-12r", "Reader Rating")
        // The intent MoreFragment.showUserRating builds.
        val screen = AppRun.start(Intent(AppRun.context, UserRatingActivity::class.java).putArgs(UserRatingActivity.Args(UserRatingType.LIKES)))
        val list = AppRun.find(screen.window.decorView, RecyclerView::class.java)!!
        // Counts one item per stored user plus one extra.
        assertTrue(AppRun.idle { list.adapter?.itemCount == store.users.size + 1 })
        assertTrue("Your position" in AppRun.texts(list))

        // Any user whose id starts with author- serves; the first found is tapped by name.
        val author = store.users.values.first { it.id.startsWith("author-") }
        assertTrue(AppRun.click(list, author.name))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, next.component!!.className)
        assertEquals(author.id, next.requireArgs<ProfileActivity.Args>().userId)
    }
}
