package quadalin.lovechat.model.repository

import quadalin.arch.ext.orFalse
import quadalin.lovechat.db.PaperDB

/**
 * Reads the persisted user directly rather than the repository's LiveData.
 */
fun getCurrentUserId(): String? {
    return PaperDB.instance.getUser()?.id
}

fun hasCurrentUser(): Boolean {
    return PaperDB.instance.getUser() != null
}

fun isCurrentUserModerator(): Boolean {
    return PaperDB.instance.getUser()?.isModerator.orFalse()
}
