/*
 * Seeds the backend store so that author-anna and reader-7 subscribe to each other, then opens two
 * dialogs from the studio screen. In the first, Anna's row has no Unsubscribe and opens
 * ProfileActivity. In the second, her subscription is turned off and on.
 */
package quadalin.lovechat.feature.subscribers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quadalin.lovechat.AppRun
import quadalin.lovechat.feature.profile.ProfileActivity
import quadalin.lovechat.feature.studio.StudioRun

@RunWith(RobolectricTestRunner::class)
class SubscribersTest {

    @Test
    fun aFollowerRowOpensTheProfileAndTheSubscriptionButtonSubscribes() {
        val root = StudioRun.open("reader-7", "Reader Seven")
        val store = AppRun.backend.store()
        val anna = store.user("author-anna")
        // Both subscriptions are needed, because each dialog lists Anna from a different side.
        anna.subscriptions.add("reader-7")
        store.user("reader-7").subscriptions.add(anna.id)
        val studio = StudioRun.studio(root)

        studio.statusText.performClick()
        AppRun.idle { StudioRun.shows(StudioRun.dialog(), anna.name) }
        assertFalse(StudioRun.shows(StudioRun.dialog(), "Unsubscribe"))
        // The assertion needs idle's condition, the click on Anna's row, to have succeeded.
        assertTrue(AppRun.idle { AppRun.click(StudioRun.dialog(), anna.name) })
        assertEquals(ProfileActivity::class.java.name, shadowOf(root).nextStartedActivity.component!!.className)

        studio.boostButton.performClick()
        assertTrue(AppRun.idle { AppRun.click(StudioRun.dialog(), "Unsubscribe") })
        AppRun.idle { StudioRun.shows(StudioRun.dialog(), "Subscribe") }
        // Unsubscribe removes Anna's id from reader-7's subscriptions and turns the button into
        // Subscribe.
        assertFalse(anna.id in store.user("reader-7").subscriptions)
        assertTrue(AppRun.idle { AppRun.click(StudioRun.dialog(), "Subscribe") })
        // Idle succeeds only once the store and the dialog both show the subscription again.
        assertTrue(AppRun.idle { anna.id in store.user("reader-7").subscriptions && StudioRun.shows(StudioRun.dialog(), "Unsubscribe") })
    }
}
