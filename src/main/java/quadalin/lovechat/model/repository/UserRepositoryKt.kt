/*
 * Top-level checks that read the stored user straight from PaperDB, bypassing the repository's
 * LiveData.
 */
package quadalin.lovechat.model.repository

import quadalin.arch.ext.orFalse
import quadalin.lovechat.db.PaperDB

fun getCurrentUserId(): String? {
    return PaperDB.user?.id
}

fun hasCurrentUser(): Boolean {
    return PaperDB.user != null
}

fun isCurrentUserModerator(): Boolean {
    return PaperDB.user?.isModerator.orFalse()
}
