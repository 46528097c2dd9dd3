package quadalin.lovechat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.util.Base64
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import quadalin.lovechat.core.dagger.AppComponent

/** Runs the app as its launcher would, against the replacement backend. */
object AppRun {

    /** Started once; ApiModule reads its address from api.base.url when the graph first builds ApiService. */
    val backend: BackendServer by lazy {
        BackendServer.start().also { System.setProperty("api.base.url", it.baseUrl()) }
    }

    /** A sign-in token the backend accepts: its middle part is the claims JSON. */
    fun signInToken(uid: String, name: String): String =
        "stub." + Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"sub":"$uid","name":"$name"}""".toByteArray())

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

    /** Clicks the view showing [text] (or its nearest clickable parent) under root; false when none shows it. */
    fun click(root: View, text: String): Boolean {
        var view: View? = findText(root, text) ?: return false
        while (view != null && !view.isClickable) view = view.parent as? View
        return (view?.performClick() ?: false).also { idle() }
    }

    private fun findText(root: View, text: String): View? {
        if (root is TextView && root.isShown && root.text.toString().equals(text, ignoreCase = true)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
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

/** A binding read from the provider field DaggerAppComponent keeps for it, so the object is the one the graph builds. */
@Suppress("UNCHECKED_CAST")
fun <T> AppComponent.provided(providerField: String): T =
    (javaClass.getDeclaredField(providerField).apply { isAccessible = true }.get(this) as Provider<T>).get()
