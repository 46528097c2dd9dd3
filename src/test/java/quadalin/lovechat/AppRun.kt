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
import org.robolectric.android.controller.ActivityController
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.feature.chats.saveChatToDatabase

/** Runs the app as its launcher would, against the replacement backend. */
object AppRun {

    private val server: BackendServer by lazy { BackendServer.start() }

    /**
     * Started once per sandbox; ApiModule reads its address from api.base.url when the graph first builds
     * ApiService, so each use points the property at this sandbox's server again.
     */
    val backend: BackendServer
        get() = server.also { System.setProperty("api.base.url", it.baseUrl()) }

    /** A sign-in token the backend accepts: its middle part is the claims JSON. */
    fun signInToken(uid: String, name: String): String =
        "stub." + Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"sub":"$uid","name":"$name"}""".toByteArray())

    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun launcherIntent(): Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!

    /** The controller of the activity started last, to recreate it as turning the device does. */
    var started: ActivityController<Activity>? = null

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        startWorkManager()
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { started = it }.setup().get().also { idle() }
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
            val ok = done()
            if (ok || System.currentTimeMillis() > end) return ok
            Thread.sleep(20)
        }
    }
}

/** A binding read from the provider field DaggerAppComponent keeps for it, so the object is the one the graph builds. */
@Suppress("UNCHECKED_CAST")
fun <T> AppComponent.provided(providerField: String): T =
    (javaClass.getDeclaredField(providerField).apply { isAccessible = true }.get(this) as Provider<T>).get()

/** Signs uid in through the app's own login call, as the sign-in screen does once Firebase answers. */
fun AppRun.signIn(uid: String, name: String) = kotlinx.coroutines.runBlocking {
    AppComponent.instance.provided<quadalin.lovechat.model.repository.IUserRepository>("userRepositoryProvider")
        .loginUser(signInToken(uid, name))
}

/** Starts the app from its launcher on a later run (a stored story and a language) and returns Root. */
fun AppRun.startRoot(): quadalin.lovechat.feature.root.RootActivity {
    AppComponent.instance.appDatabase.chatDao.insert(quadalin.lovechat.db.room.entity.Chat(id = 1, imageUrl = "", name = "Anna"))
    quadalin.lovechat.db.PaperDB.language = quadalin.lovechat.model.entity.Language.EN
    return next(start(launcherIntent())) as quadalin.lovechat.feature.root.RootActivity
}

/** Every text shown under root, depth first. */
fun AppRun.texts(root: View): List<String> =
    if (root is TextView) listOf(root.text.toString())
    else (0 until ((root as? ViewGroup)?.childCount ?: 0)).flatMap { texts((root as ViewGroup).getChildAt(it)) }

/**
 * Runs the manifest's androidx.startup provider (WorkManagerInitializer), which Robolectric creates only on lookup.
 * Android names the app's process after its package when the manifest names none; Robolectric leaves it unset, and
 * WorkManager then runs no work in this process.
 */
fun AppRun.startWorkManager() {
    context.applicationInfo.processName = context.packageName
    context.contentResolver.acquireContentProviderClient("quadalin.telefake.androidx-startup")?.close()
}

/** Adds the first English catalog story to my chats through the app's saveChatToDatabase, already read to its end; gives its local and server ids. */
fun AppRun.addCatalogStoryReadToItsEnd(): Pair<Long, String> = kotlinx.coroutines.runBlocking {
    quadalin.lovechat.db.PaperDB.language = quadalin.lovechat.model.entity.Language.EN
    val story = AppComponent.instance.provided<quadalin.lovechat.model.repository.ICatalogRepository>("catalogRepositoryProvider")
        .getCatalogChatList().first()
    val chat = com.google.gson.Gson().fromJson(story.chat, quadalin.lovechat.db.room.entity.Chat::class.java)
    AppComponent.instance.appDatabase.saveChatToDatabase(chat.copy(currentMessageIndex = chat.messages.lastIndex), story)
    chat.id to story.id
}

/** Long-presses the view showing [text] (or its nearest long-clickable parent) under root; false when none shows it. */
fun AppRun.longClick(root: View, text: String): Boolean {
    fun shown(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
        else (0 until ((v as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { shown((v as ViewGroup).getChildAt(it)) }
    var view = shown(root)
    while (view != null && !view.isLongClickable) view = view.parent as? View
    return (view?.performLongClick() ?: false).also { idle() }
}
