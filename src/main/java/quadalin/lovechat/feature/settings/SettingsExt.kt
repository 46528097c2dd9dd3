/*
 * Returns the disableAds flag stored in PaperDB, read on each call.
 */
package quadalin.lovechat.feature.settings

import quadalin.lovechat.db.PaperDB

fun isSettingEnabled(): Boolean {
    return PaperDB.disableAds
}
