/*
 * Holds the single Room schema migration, which moves the database from version 1 to 2 by creating
 * the AnimationChat table.
 */
package quadalin.lovechat.core.dagger.modules

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object RoomMigration {
    fun getMigration(): Migration = animationChatMigration

    // Version 1 -> 2: adds the AnimationChat table
    private val animationChatMigration = object : Migration(1, 2) {
        // IF NOT EXISTS lets this run when the table is already present. Room checks the schema
        // after migrating, so these columns must match the AnimationChat entity.
        override fun migrate(database: SupportSQLiteDatabase) =
            database.execSQL("CREATE TABLE IF NOT EXISTS `AnimationChat` (`localChatId` INTEGER NOT NULL, `animation` TEXT NOT NULL, PRIMARY KEY(`localChatId`))")
    }
}
