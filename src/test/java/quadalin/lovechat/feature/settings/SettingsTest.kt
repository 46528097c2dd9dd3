/*
 * Robolectric test for the settings screen opened from the root toolbar. It checks that the two
 * switches' values are written to PaperDB and read back when the screen is opened again. It then
 * checks that Language opens the starter screen with an up button.
 */
package quadalin.lovechat.feature.settings

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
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
import quadalin.lovechat.feature.starter.StarterActivity
import quadalin.lovechat.startRoot

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * findViewsWithText matches the label, single requires exactly one match, and the switch is
     * then found under the label's parent row.
     */
    private fun switchOf(screen: Activity, label: String): SwitchCompat {
        val found = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
        return AppRun.find(found.single().parent as View, SwitchCompat::class.java)!!
    }

    @Test
    fun togglesSurviveARestartAndLanguageReopensStarterWithBack() {
        // AppRun.backend is read so its getter runs before the root starts.
        AppRun.backend
        shadowOf(AppRun.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val root = AppRun.startRoot()
        val settingsButton = DataBindingUtil.findBinding<ActivityRootBinding>(root.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.topButton
        // Each call clicks the toolbar settings button and returns the activity it started.
        val open = { settingsButton.performClick(); AppRun.idle(); AppRun.next(root)!! }

        val settings = open()
        // Defaults before any change: sound on, child mode off.
        assertTrue(switchOf(settings, "Sound and vibration").isChecked)
        assertFalse(switchOf(settings, "Child mode").isChecked)
        AppRun.click(settings.window.decorView, "Sound and vibration")
        AppRun.click(settings.window.decorView, "Child mode")
        // The clicks alone write to PaperDB, with no save step needed.
        assertFalse(PaperDB.soundVibrator)
        assertTrue(PaperDB.childMode)
        settings.finish()

        // A new settings activity must read the stored values, which shows they outlive the first
        // instance.
        val again = open()
        assertFalse(switchOf(again, "Sound and vibration").isChecked)
        assertTrue(switchOf(again, "Child mode").isChecked)
        AppRun.click(again.window.decorView, "Language")
        val starter = AppRun.next(again) as AppCompatActivity
        assertEquals(StarterActivity::class.java, starter.javaClass)
        // The home-as-up display option shows the starter was opened with a way back.
        assertTrue(starter.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
    }
}
