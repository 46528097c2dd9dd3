/*
 * Contract for loading catalog chats; it is a suspend function, so callers need a coroutine.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.model.entity.CatalogChat

interface ICatalogRepository {

    suspend fun getCatalogChatList(): List<CatalogChat>
}
