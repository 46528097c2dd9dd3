/*
 * Combines catalog chats with install history through combineLatest, producing one wrapper per
 * chat, so the wrapped list is rebuilt whenever either source changes.
 */
package quadalin.lovechat.feature.catalog

import androidx.lifecycle.LiveData
import quadalin.arch.mvvm.livedata.combineLatest
import quadalin.lovechat.db.room.entity.InstallHistory
import quadalin.lovechat.model.entity.CatalogChat

fun LiveData<List<CatalogChat>?>.combineWithInstalls(
    list : LiveData<List<InstallHistory>>) : LiveData<List<CatalogChatWrapper>> {

    val combineFun = { list : List<CatalogChat>?, installs : List<InstallHistory>? ->
        val list = list.orEmpty()
                .map {
                    // Null lists count as empty. A chat with id 5 is installed when any history
                    // entry has serverChatId 5, so each chat scans the whole history.
                    val installed = installs.orEmpty().any { item -> item.serverChatId == it.id}
                    CatalogChatWrapper(it, installed)
                }
        list
    }

    return combineLatest(this, list, combineFun)
}
