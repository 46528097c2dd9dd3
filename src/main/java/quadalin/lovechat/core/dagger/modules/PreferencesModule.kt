/*
 * Opens the app's private SharedPreferences file and wraps it in a single KeyValueStorage, whose
 * dependency comes from providePreferences in this same module.
 */
package quadalin.lovechat.core.dagger.modules

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import quadalin.lovechat.core.KeyValueStorage

@Module
class PreferencesModule {

    @Provides
    @Singleton
    fun createKeyValueStorage(sharedPreferences: SharedPreferences) = KeyValueStorage(sharedPreferences)

    @Provides
    @Singleton
    fun providePreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)

    companion object {
        // Renaming this points the app at a new, empty preferences file, and values stored under
        // the old name are no longer read.
        private const val SHARED_PREFERENCE_NAME = "chat_pref"
    }
}
