package quadalin.lovechat

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import quadalin.lovechat.feature.starter.StarterActivity
import quadalin.lovechat.model.entity.Language

/**
 * The app's start for a person to look at (README: "Start the app"): not a test, run by StartApp.
 * Starts the app from its launcher on a first run, follows the screens it opens and saves a
 * screenshot of each into the folder named by the system property screenshots.dir.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartSession {

    private val dir = File(System.getProperty("screenshots.dir", "target/screenshots")).apply { mkdirs() }
    private var count = 0

    @Test
    fun run() {
        AppRun.backend
        // The person allows notifications, so Root's permission request opens no system screen.
        shadowOf(AppRun.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var activity: Activity? = AppRun.start(AppRun.launcherIntent())
        while (activity != null) {
            AppRun.idle()
            screenshot(activity)
            if (activity is StarterActivity) {
                AppRun.click(activity.window.decorView, Language.EN.text)
                screenshot(activity)
                AppRun.click(activity.window.decorView, "Continue")
            }
            activity.findViewById<BottomNavigationView>(quadalin.telefake.R.id.bottom_navigation)?.let { tabs ->
                for (i in 1 until tabs.menu.size()) {
                    tabs.selectedItemId = tabs.menu.getItem(i).itemId
                    AppRun.idle()
                    Thread.sleep(300)
                    AppRun.idle()
                    screenshot(activity!!)
                }
            }
            activity = AppRun.next(activity)
        }
    }

    private fun screenshot(activity: Activity) {
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(dir, "%02d-%s.png".format(++count, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
