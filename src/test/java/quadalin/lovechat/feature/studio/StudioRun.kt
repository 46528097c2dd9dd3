package quadalin.lovechat.feature.studio

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import quadalin.lovechat.AppRun
import quadalin.lovechat.signIn
import quadalin.lovechat.startRoot
import quadalin.lovechat.databinding.FragmentStudioBinding
import quadalin.telefake.R

/** The Studio tab as a signed-in user reaches it from the launcher, and the screens it opens. */
object StudioRun {

    /** Signs [uid] in the way the app stores a login, starts the launcher and selects the Studio tab. */
    fun open(uid: String, name: String): Activity {
        AppRun.backend
        AppRun.signIn(uid, name)
        val root = AppRun.startRoot()
        root.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.studio
        AppRun.idle()
        return root
    }

    fun studio(root: Activity): FragmentStudioBinding =
        DataBindingUtil.findBinding(AppRun.find(root.window.decorView, TabLayout::class.java)!!)!!

    /** The activity [from] asked for, with its controller so the test can stop it as the system would. */
    fun next(from: Activity): ActivityController<Activity> {
        AppRun.idle()
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            .also { AppRun.idle() }
    }

    /** The content of the dialog or sheet shown last. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Whether a view under root shows [text] on screen. */
    fun shows(root: View, text: String): Boolean =
        root is TextView && root.isShown && root.text.toString() == text ||
            root is ViewGroup && (0 until root.childCount).any { shows(root.getChildAt(it), text) }
}
