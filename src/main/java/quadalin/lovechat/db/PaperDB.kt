/*
 * Keeps the app's persistent settings and user data in a Paper-backed database. Each property has
 * one key and a default through DBDelegate. Language goes through DBMapperDelegate so that only
 * its short code is stored. LanguageInterceptor reads language on every request to set its header.
 */
package quadalin.lovechat.db

import quadalin.arch.component.database.DBDelegate
import quadalin.arch.component.database.DBMapperDelegate
import quadalin.arch.component.database.DatabasePaper
import quadalin.arch.component.database.IDatabase
import quadalin.lovechat.core.isDebugBuild
import quadalin.lovechat.core.isReleaseBuild
import quadalin.lovechat.model.entity.DraftChat
import quadalin.lovechat.model.entity.Language
import quadalin.lovechat.model.entity.User
import quadalin.lovechat.model.entity.UserChat

object PaperDB {

	/**
	 * Each build type gets its own database name, so release and debug data live in separate
	 * stores. Release uses tele_database_story and debug uses love_database_story. Any other build
	 * uses database_story.
	 */
	private val databaseName : String = if (isReleaseBuild()) "tele_database_story" else if (isDebugBuild()) "love_database_story" else "database_story"

	private val database : IDatabase = DatabasePaper(databaseName)

	/**
	 * Writes go through languageToShort and reads through toLanguage. A Language is therefore
	 * stored as its short string and rebuilt with Language.getByShort. Null stays null in both
	 * directions.
	 */
	var language: Language? by DBMapperDelegate<String?, Language?>(
		database, "language", null,
		{ toLanguage(it) },
		{ languageToShort(it) }
	)
	var pushToken: String? by DBDelegate<String?>(database, "push_token", null)
	var soundVibrator: Boolean by DBDelegate<Boolean>(database, "sound_vibrator", true)
	var childMode: Boolean by DBDelegate<Boolean>(database, "child_mode", false)
	var disableAds: Boolean by DBDelegate(database, "disable_ads", false)
	var gdpr: Boolean by DBDelegate(database, "gdpr", true)
	var isPlayReviewShown: Boolean by DBDelegate(database,"is_play_review_shown", false)

	/**
	 * These lists are typed as non-null, with an empty list as the default for an unset key.
	 */
	var likeChatList: List<String> by DBDelegate<List<String>>(database, "like_chat_list", listOf())
	var draftChatList: List<DraftChat> by DBDelegate<List<DraftChat>>(database, "draft_chat_list", listOf())
	var pageViewChatList: List<String> by DBDelegate<List<String>>(database, "page_view_list", listOf())
	var complainChatList: List<String> by DBDelegate<List<String>>(database, "complain_list", listOf())
	var additionChatList: List<String> by DBDelegate<List<String>>(database, "addition_list", listOf())
	var feedbackCommentList: List<String> by DBDelegate<List<String>>(database, "feedback_comment_list", listOf())

	var user: User? by DBDelegate<User?>(database, "current_user", null)
	var userChatList: List<UserChat> by DBDelegate<List<UserChat>>(database, "user_chat_list", listOf())

	var notification: Boolean by DBDelegate(database, "notification", false)
	var notificationLastId: String? by DBDelegate<String?>(database, "notification_last_id", null)

	private fun languageToShort(language: Language?): String? = language?.short

	private fun toLanguage(short: String?): Language? = short?.let { Language.getByShort(it) }

	/**
	 * Only the user and their chat list are reset; likes, drafts, settings, notification state and
	 * the push token stay in place.
	 */
	fun clearUserData() {
		user = null
		userChatList = listOf()
	}
}
