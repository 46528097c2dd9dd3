package quadalin.lovechat

import backend.BackendServer
import java.util.Base64
import javax.inject.Provider
import quadalin.lovechat.core.dagger.AppComponent

/**
 * The replacement backend, started once for the tests; ApiModule reads its address from the
 * api.base.url property, so it must be started before the graph first builds ApiService.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start().also { System.setProperty("api.base.url", it.baseUrl()) }
    }

    /** A sign-in token the backend accepts: the claims JSON after the first dot. */
    fun signInToken(uid: String, name: String): String =
        "test." + Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"sub":"$uid","name":"$name"}""".toByteArray())

    /** Polls the condition for up to ten seconds; work started on other threads fulfils it. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            Thread.sleep(20)
        }
    }
}

/**
 * A binding read from the provider field DaggerAppComponent keeps for it, so the object is the
 * one the hand-kept graph builds.
 */
@Suppress("UNCHECKED_CAST")
fun <T> AppComponent.provided(providerField: String): T =
    (javaClass.getDeclaredField(providerField).apply { isAccessible = true }.get(this) as Provider<T>).get()
