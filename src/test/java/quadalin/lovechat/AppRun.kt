package quadalin.lovechat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the app as its launcher would, against the replacement backend. */
object AppRun {

    val backend: BackendServer by lazy {
        BackendServer.start().also { System.setProperty("api.base.url", it.baseUrl()) }
    }

    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun launcherIntent(): Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Starts the activity the given one asked for, or returns null when it asked for none. */
    fun next(activity: Activity): Activity? = shadowOf(activity).nextStartedActivity?.let { start(it) }

    /** The first view of the given class under root, depth first. */
    fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Lets the main looper and the app's background work run until [done] holds (at most 10 s). */
    fun idle(done: () -> Boolean = { true }): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return done()
            Thread.sleep(20)
        }
    }
}
