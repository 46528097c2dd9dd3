/*
 * Sends a notification on/off flag to collectors of readOnlyFlow and saves the same flag in
 * PaperDB.notification for later reads.
 */
package quadalin.lovechat.feature.notification

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import quadalin.lovechat.db.PaperDB

object NotificationReceiver {

    /**
     * With default settings there is no replay, so collectors that subscribe later miss earlier
     * values.
     */
    private val mutableFlow = MutableSharedFlow<Boolean>()
    val readOnlyFlow = mutableFlow.asSharedFlow()

    suspend fun up() {
        mutableFlow.emit(true)
        PaperDB.notification = true
    }

    suspend fun down() {
        mutableFlow.emit(false)
        PaperDB.notification = false
    }
}
