/*
 * Checks the three entries of the More tab. The test selects the tab through the bottom navigation
 * and reads each started intent from the root activity's shadow. Popular authors opens
 * UserRatingActivity with the POPULAR type, and Invite friends starts a chooser wrapping a text
 * share of the store page. Rate the app opens the market link. Once intents are checked and only a
 * browser resolves the web address, it falls back to the web page.
 */
package quadalin.lovechat.feature.more

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quadalin.arch.component.navigation.requireArgs
import quadalin.lovechat.AppRun
import quadalin.lovechat.feature.more.rating.UserRatingActivity
import quadalin.lovechat.feature.more.rating.UserRatingType
import quadalin.lovechat.startRoot
import quadalin.telefake.R

@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {

    @Test
    fun moreTabOpensRatingsRateAndInvite() {
        val root = AppRun.startRoot()
        // Setting the selected item switches tabs as a tap on it would.
        root.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more
        AppRun.idle()
        val view = root.window.decorView
        val started = shadowOf(root)

        assertTrue(AppRun.click(view, "Popular authors"))
        assertEquals(UserRatingType.POPULAR, started.nextStartedActivity.requireArgs<UserRatingActivity.Args>().type)

        assertTrue(AppRun.click(view, "Invite friends"))
        // The started intent is a chooser; the share intent itself is in its EXTRA_INTENT.
        val share = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=quadalin.telefake", share.getStringExtra(Intent.EXTRA_TEXT))

        assertTrue(AppRun.click(view, "Rate the app"))
        assertEquals("market://details?id=quadalin.telefake", started.nextStartedActivity.dataString)
        // Without a market app the web page opens instead.
        val web = "https://play.google.com/store/apps/details?id=quadalin.telefake"
        // With activity checking on, an intent nothing resolves cannot start, so the market link
        // fails.
        shadowOf(root.application).checkActivities(true)
        // Only the web address gets a resolving activity, giving the fallback somewhere to go.
        shadowOf(root.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        assertTrue(AppRun.click(view, "Rate the app"))
        assertEquals(web, started.nextStartedActivity.dataString)
    }
}
