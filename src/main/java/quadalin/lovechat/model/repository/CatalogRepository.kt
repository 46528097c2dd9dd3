/*
 * Loads catalog chats in the stored language and runs each through applyLikeStateToCatalogChat
 * with the locally stored like list.
 */
package quadalin.lovechat.model.repository

import quadalin.arch.ext.orDefault
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.like.applyLikeStateToCatalogChat
import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.entity.CatalogChat
import quadalin.lovechat.model.mapper.toCatalogChat

class CatalogRepository(private val apiService: ApiService) : ICatalogRepository {

    override suspend fun getCatalogChatList(): List<CatalogChat> {
        // The like list is read before the network call, so likes that change during the request
        // are not applied.
        val likeChatList = PaperDB.likeChatList
        // When no language is stored, orDefault supplies "en"; otherwise the stored language's
        // short code is sent.
        val language = PaperDB.language?.short.orDefault("en")
        val response = apiService.getCatalog(language)
        return response.chats.map { it.toCatalogChat().applyLikeStateToCatalogChat(likeChatList) }
    }
}
