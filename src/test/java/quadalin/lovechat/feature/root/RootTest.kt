/*
 * Robolectric tests for the root activity's toolbar, bottom tabs and launch buttons, for a
 * moderator and for a signed-out user. Each button check goes through opens, which clicks and then
 * takes the next started activity from the shadow's queue. Reads from that queue are in launch
 * order, so the permission request must be consumed before any button is checked. The moderator
 * test also walks every tab in menu order and checks the title and the fragment shown.
 */
package quadalin.lovechat.feature.root

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quadalin.lovechat.AppRun
import quadalin.lovechat.databinding.ActivityRootBinding
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.add.AddChatActivity
import quadalin.lovechat.feature.auth.FirebaseAuthActivity
import quadalin.lovechat.feature.catalog.CatalogFragment
import quadalin.lovechat.feature.chats.ChatsFragment
import quadalin.lovechat.feature.moderation.ModerationActivity
import quadalin.lovechat.feature.more.MoreFragment
import quadalin.lovechat.feature.notification.NotificationActivity
import quadalin.lovechat.feature.sandbox.SandboxFragment
import quadalin.lovechat.feature.settings.SettingsActivity
import quadalin.lovechat.feature.studio.StudioFragment
import quadalin.lovechat.signIn
import quadalin.lovechat.startRoot

@RunWith(RobolectricTestRunner::class)
class RootTest {

    /**
     * Data binding attaches to the first child of the content frame; !! fails if the layout was
     * not inflated through binding.
     */
    private fun binding(root: Activity): ActivityRootBinding =
        DataBindingUtil.findBinding(root.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Each call removes one intent from the shadow's started-activity queue, so it returns the
     * activity this click started only if nothing else started one since the last read.
     */
    private fun opens(root: Activity, button: View): String {
        button.performClick()
        AppRun.idle()
        return shadowOf(root).nextStartedActivity.component!!.className
    }

    @Test
    fun moderatorGetsTabsToolbarEntriesBadgeAndPermissionRequest() {
        // AppRun.backend is read first, so its getter has run before sign-in and before the
        // moderator is set.
        AppRun.backend
        AppRun.signIn("mod-1", "Mod")
        AppRun.backend.store().setModerator("mod-1")
        // With notifications turned on and the permission not granted, the root asks for
        // POST_NOTIFICATIONS as its first started activity.
        PaperDB.notification = true
        val root = AppRun.startRoot()
        val b = binding(root)

        assertTrue(AppRun.idle { b.startButton.isShown })
        val request = shadowOf(root).nextStartedActivity
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.single())
        // The second child of the bell's parent is the badge view, which is expected to be shown
        // for this user.
        assertTrue((b.endButton.parent as ViewGroup).getChildAt(1).isShown)
        assertFalse(b.fab.isShown)

        // The list follows the bottom navigation menu order, because getItem(i) is paired with the
        // i-th class.
        val tabs = listOf(ChatsFragment::class, CatalogFragment::class, SandboxFragment::class, StudioFragment::class, MoreFragment::class)
        tabs.forEachIndexed { i, fragment ->
            val item = b.bottomNavigation.menu.getItem(i)
            b.bottomNavigation.selectedItemId = item.itemId
            AppRun.idle()
            assertEquals(item.title, b.titleText.text)
            // The current tab is the only child fragment of the primary navigation fragment;
            // single fails if an old tab remains.
            val shown = root.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single()
            assertTrue(fragment.isInstance(shown) && shown.isResumed)
            // The fab is only checked on Studio; outside Studio the earlier check expects it
            // hidden.
            if (fragment == StudioFragment::class) {
                assertTrue(b.fab.isShown)
                assertEquals(AddChatActivity::class.java.name, opens(root, b.fab))
            }
        }
        assertEquals(SettingsActivity::class.java.name, opens(root, b.topButton))
        assertEquals(NotificationActivity::class.java.name, opens(root, b.endButton))
        assertEquals(ModerationActivity::class.java.name, opens(root, b.startButton))
    }

    @Test
    fun signedOutBellOpensSignInAndModerationStaysHidden() {
        AppRun.backend
        // Granting the permission before start keeps the request activity out of the queue that
        // opens reads from.
        shadowOf(AppRun.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val root = AppRun.startRoot()
        val b = binding(root)
        assertFalse(b.startButton.isShown)
        assertFalse((b.endButton.parent as ViewGroup).getChildAt(1).isShown)
        // Signed out, the bell opens sign-in instead of notifications.
        assertEquals(FirebaseAuthActivity::class.java.name, opens(root, b.endButton))
    }
}
