/*
 * Keeps cached server data in a Paper-backed store named cache_story. Each property reads and
 * writes its own key through CacheDelegate, with a number given per key. Last comments are stored
 * under a separate key for each chat, and clear() resets only the catalog and sandbox lists.
 */
package quadalin.lovechat.db

import quadalin.arch.component.cache.Cache
import quadalin.arch.component.cache.CacheDelegate
import quadalin.arch.component.cache.ICache
import quadalin.arch.component.database.DatabasePaper
import quadalin.arch.component.database.IDatabase
import quadalin.lovechat.model.entity.Avatar
import quadalin.lovechat.model.entity.CatalogChat
import quadalin.lovechat.model.entity.Comment
import quadalin.lovechat.model.entity.SandboxChat
import quadalin.lovechat.model.entity.NotificationInform

object PaperCache {

	private val database : IDatabase = DatabasePaper("cache_story")
	private val cache : ICache = Cache(database)

	// del chat data
	var catalog by CacheDelegate<List<CatalogChat>?>(cache, "catalog", 4320L)

	// new data
	var actualSandbox by CacheDelegate<List<SandboxChat>?>(cache, "actual_sandbox", 60L)
	var popularSandbox by CacheDelegate<List<SandboxChat>?>(cache, "popular_sandbox", 60L)
	var newestSandbox by CacheDelegate<List<SandboxChat>?>(cache, "newest_sandbox", 60L)

	// messenger data
	var notifications by CacheDelegate<NotificationInform?>(cache, "notifications", 1440L)
	var avatars by CacheDelegate<List<Avatar>?>(cache, "avatars", 1440L)

	/**
	 * The key is last_comments_ plus the chat id, so each chat's comments are kept apart; for
	 * example, chat 42 uses last_comments_42.
	 */
	fun getLastComments(chatId : String) : List<Comment>? = cache["last_comments_$chatId"]
	fun setLastComments(chatId : String, lastComments : List<Comment>?) {
		cache.put("last_comments_$chatId", lastComments, 60L)
	}
	/**
	 * Clearing writes null under the chat's key through put rather than removing the key.
	 */
	fun clearLastComments(chatId : String) = setLastComments(chatId, null)

	val isEmpty : Boolean
		get() {
			// Only the three sandbox lists are checked; the catalog, notifications, avatars and
			// comments do not affect this result.
			return actualSandbox == null && popularSandbox == null && newestSandbox == null
		}

	/**
	 * Notifications, avatars and per-chat comments are left as they are.
	 */
	fun clear() {
		// del chat data
		catalog = null

		// new data
		actualSandbox = null
		popularSandbox = null
		newestSandbox = null
	}
}
