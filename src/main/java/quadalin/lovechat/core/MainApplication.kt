/*
 * Sets up app-wide services at startup. Firebase and Paper are initialized in every process of the
 * app. Firestore offline persistence, the Dagger graph, Remote Config and the default font are set
 * up only in the main process. The Dagger component goes into AppComponent.instance, a lateinit
 * property that throws if it is read before onCreate reaches that assignment.
 */
package quadalin.lovechat.core

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.paperdb.Paper
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.core.dagger.DaggerAppComponent
import quadalin.lovechat.core.dagger.modules.ContextModule
import quadalin.lovechat.core.dagger.modules.RoomModule
import quadalin.telefake.R
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class MainApplication : Application() {

    /**
     * The main process runs under the package name, so any other process of the app fails this
     * check.
     */
    private fun isMainProcess(): Boolean {
        return packageName == currentProcessName()
    }

    // Looks up the name of the process this application runs in
    private fun currentProcessName(): String? {
        val myPid = Process.myPid()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in activityManager.runningAppProcesses) {
            if (processInfo.pid == myPid) return processInfo.processName
        }
        // Null when the pid is not listed, which makes isMainProcess return false.
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // For firebase //
        FirebaseApp.initializeApp(this)
        // End //

        // For paper //
        Paper.init(this)
        // End //

        if (!isMainProcess()) {
            // Secondary processes stop here, with only Firebase and Paper initialized.
            return
        }

        // For firestore //
        FirebaseFirestore.getInstance().apply {
            // Firestore settings must be applied before any other Firestore call, or the call
            // throws, so this runs first in the main-process setup.
            setFirestoreSettings(FirebaseFirestoreSettings.Builder().apply {
                setPersistenceEnabled(true)
            }.build())
        }
        // End //


        // For dagger //
        val module = DaggerAppComponent.builder()
            .contextModule(ContextModule(applicationContext))
            .roomModule(RoomModule(application = this))
            .build()

        AppComponent.instance = module
        // End //


        // For RemoteConfig //
        FirebaseRemoteConfig.getInstance().apply {
            // The XML defaults apply until fetchAndActivate finishes. Neither returned Task is
            // awaited, so startup does not block on the network.
            setDefaultsAsync(R.xml.remote_config_defaults)
            fetchAndActivate()
        }
        // End //


        // For FontPath //
        CalligraphyConfig.initDefault(
            CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-RobotoRegular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        )
        // End //
    }
}
