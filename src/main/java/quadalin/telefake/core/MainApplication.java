/*
 * Sets up app-wide services once at process start: Paper storage, Mobile Ads with the app id
 * string, Firestore settings, the Dagger AppComponent singleton, Remote Config defaults and the
 * default Calligraphy font. The component must be in place before any screen reads it, as
 * ChatDetailsActivity does when it builds its view model factory.
 */
package quadalin.telefake.core;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.paperdb.Paper;

import quadalin.telefake.R;
import quadalin.telefake.core.di.AppComponent;
import quadalin.telefake.core.di.DaggerAppComponent;
import quadalin.telefake.core.di.module.AppModule;
import quadalin.telefake.core.di.module.ContextModule;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        Paper.init(this);

        MobileAds.initialize(this, getString(R.string.admob_app_id));

        FirebaseFirestore.getInstance().setFirestoreSettings(new FirebaseFirestoreSettings.Builder()
                .a(true)
                .build());

        AppComponent.Companion.setInstance(DaggerAppComponent.builder()
                .contextModule(new ContextModule(this.getApplicationContext()))
                .appModule(new AppModule(this))
                .build());

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // The XML defaults answer getLong reads, such as the delay and ad frequency the chat
        // screen uses, until fetched values are active.
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);

        firebaseRemoteConfig.c();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-RobotoRegular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }
}
