/*
 * Opens the app's Room AppDatabase once, with a file name chosen by build type and the 1-to-2
 * migration registered.
 */
package quadalin.lovechat.core.dagger.modules

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import quadalin.lovechat.core.isDebugBuild
import quadalin.lovechat.core.isReleaseBuild
import quadalin.lovechat.db.room.AppDatabase

@Module
class RoomModule(application: Application) {
    @Provides
    @Singleton
    fun getDatabase() = database

    // Each app variant keeps its own database file
    private val databaseName = when {
        isReleaseBuild() -> "tele-db-chat"
        isDebugBuild() -> "love-db-chat"
        else -> "db-chat"
    }

    /**
     * Built when the module is constructed, not on first injection. Kotlin runs property
     * initializers in declaration order, so this must stay below databaseName.
     * allowMainThreadQueries lets DAO calls run on the UI thread without Room's check throwing.
     */
    private var database: AppDatabase = Room.databaseBuilder(application, AppDatabase::class.java, databaseName)
        .allowMainThreadQueries()
        .addMigrations(RoomMigration.getMigration())
        .build()
}
