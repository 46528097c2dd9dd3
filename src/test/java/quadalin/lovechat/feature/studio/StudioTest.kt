/*
 * Drives the studio screen through Robolectric: it opens it for one user id and name, edits name
 * and description in the bottom sheet, checks the header and the backend store, then logs out and
 * checks where Sign in leads.
 */
package quadalin.lovechat.feature.studio

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import quadalin.lovechat.AppRun
import quadalin.lovechat.databinding.FragmentEditUserBottomSheetBinding
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.auth.FirebaseAuthActivity
import quadalin.telefake.R

@RunWith(RobolectricTestRunner::class)
class StudioTest {

    @Test
    fun headerShowsTheUserWhoEditsTheProfileAndLogsOut() {
        val root = StudioRun.open("writer-3", "Writer Three")
        val studio = StudioRun.studio(root)
        assertEquals("Writer Three", studio.nameText.text.toString())

        studio.shareButton.performClick()
        AppRun.idle()
        // The sheet's binding is found from one of its views; secondaryInput starts with the
        // current name and userNameInput takes the description, as the store check below shows.
        DataBindingUtil.findBinding<FragmentEditUserBottomSheetBinding>(StudioRun.dialog().findViewById(R.id.name_text))!!.apply {
            assertEquals("Writer Three", secondaryInput.text.toString())
            secondaryInput.setText("Kate Writer")
            userNameInput.setText("I write at night")
        }
        AppRun.click(StudioRun.dialog(), "Save")
        // The condition on the header text makes the checks below run only once the saved name has
        // reached the screen.
        AppRun.idle { studio.nameText.text.toString() == "Kate Writer" }
        assertEquals(listOf("Kate Writer", "I write at night"), listOf(studio.nameText.text.toString(), studio.subtitleText.text.toString()))
        // Checking the backend store shows that the edit went to the server, not only to the view.
        assertEquals("I write at night", AppRun.backend.store().user("writer-3").description)

        AppRun.click(root.window.decorView, "Log out")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        assertNull(PaperDB.user)
        AppRun.click(root.window.decorView, "Sign in")
        assertEquals(FirebaseAuthActivity::class.java.name, shadowOf(root).nextStartedActivity.component!!.className)
    }
}
