package quadalin.lovechat.model.repository

import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import backend.Store
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.KeyValueStorage
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.core.network.HttpReceivers
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.more.rating.UserRatingType
import quadalin.lovechat.feature.studio.dialog.UserEdited
import quadalin.lovechat.model.entity.ChatJsonFormat
import quadalin.lovechat.model.entity.ChatJsonFormatMessage
import quadalin.lovechat.model.entity.DraftChat
import quadalin.lovechat.model.entity.DraftStatus
import quadalin.lovechat.model.entity.Language
import quadalin.lovechat.provided

/**
 * Each repository call the screens make, through the repositories DaggerAppComponent builds,
 * against the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryServerTest {

    private val store = AppRun.backend.store()
    private val graph = AppComponent.instance
    private val users: IUserRepository = graph.provided("userRepositoryProvider")

    private fun signIn(uid: String, name: String) = runBlocking {
        users.loginUser(AppRun.signInToken(uid, name))
    }

    @Test
    fun signInEditAndSignOut() = runBlocking {
        val storage: KeyValueStorage = graph.provided("keyValueStorageProvider")
        val receivers: HttpReceivers = graph.provided("httpReceiversProvider")
        users.loginUser(AppRun.signInToken("reader-1", "Reader One"))
        assertEquals("Reader One", users.balanceLiveData.value?.name)
        assertEquals("Bearer ${storage.bearerToken}", receivers.tokenProvider.getValue())

        users.updateUser(UserEdited("Reader Renamed", "About me"))
        users.fetchCurrentUser()
        assertEquals("Reader Renamed", users.balanceLiveData.value?.name)
        assertEquals("Reader Renamed", PaperDB.user?.name)

        users.clearUserCache()
        assertNull(users.balanceLiveData.value)
        assertNull(storage.bearerToken)
        assertNull(receivers.tokenProvider.getValue())
    }

    @Test
    fun catalogSandboxLikesAndAvatars() = runBlocking {
        signIn("reader-2", "Reader Two")
        PaperDB.language = Language.EN
        val catalog = graph.provided<ICatalogRepository>("catalogRepositoryProvider").getCatalogChatList()
        assertEquals(store.stories.values.filter { it.catalog && it.language == "en" }.map { it.id }, catalog.map { it.id })

        val sandbox: ISandboxRepository = graph.provided("sandboxRepositoryProvider")
        val popular = sandbox.loadSandboxSample("en")
        val approved = store.stories.values.filter { !it.catalog && it.language == "en" && it.status == Store.Status.APPROVED }
        assertEquals(approved.map { it.id }.toSet(), popular.map { it.id }.toSet())
        assertEquals(approved.map { it.id }.toSet(), sandbox.saveSandboxSample("en").map { it.id }.toSet())
        assertTrue(sandbox.resetSandbox("en").all { chat -> approved.any { it.id == chat.id } })

        val liked = popular.first()
        graph.provided<ILikeChatRepository>("likeChatRepositoryProvider").likeChat(liked.id)
        assertTrue(isChatLiked(liked.id))
        assertTrue(sandbox.loadSandboxSample("en").first { it.id == liked.id }.isLiked)
        assertEquals(liked.likes + 1, sandbox.loadSandboxSample("en").first { it.id == liked.id }.likes)

        val avatars = graph.provided<IAvatarRepository>("avatarRepositoryProvider").getAvatars()
        assertEquals(store.avatars.size(), avatars.avatars.size)
    }

    @Test
    fun publishCommentModerateAndNotify() = runBlocking {
        signIn("author-3", "Author Three")
        PaperDB.language = Language.EN
        val draft = DraftChat(
            id = "draft-3", name = "Night Talk", description = "Two strangers", draftStatus = DraftStatus.READY_TO_PUBLISH,
            chat = ChatJsonFormat("", "Kate", listOf(ChatJsonFormatMessage("Hi", 1))), created = Date(), modified = Date()
        )
        users.publishDraftChat(draft)
        val published = users.pendingChatLiveData.value.orEmpty().single { it.name == "Night Talk" }

        val comments: ICommentRepository = graph.provided("commentRepositoryProvider")
        val posted = comments.postComment(published.id, "First!").lastComments
        assertEquals("First!", posted.single().message)
        assertEquals(posted, comments.getComments(published.id).lastComments)

        signIn("moderator-3", "Moderator Three")
        store.setModerator("moderator-3")
        val moderation: IModerationRepository = graph.provided("moderationRepositoryProvider")
        assertTrue(moderation.getModerationChatList().any { it.id == published.id })
        moderation.removeComment(posted.single().id)
        assertTrue(comments.getComments(published.id).lastComments.isEmpty())
        moderation.removeChat(published.id)
        assertEquals(1L, store.story(published.id).complaints)
        moderation.restoreChat(published.id)
        assertEquals(Store.Status.APPROVED, store.story(published.id).status)
        moderation.rejectChat(published.id)
        assertEquals(Store.Status.REJECTED, store.story(published.id).status)
        moderation.approveChat(published.id)
        assertNull(store.story(published.id))

        signIn("author-3", "Author Three")
        val notifications: INotificationRepository = graph.provided("notificationRepositoryProvider")
        val inform = notifications.getNotificationInform()
        assertTrue(inform.count > 0)
        assertEquals(inform.count, inform.notifications.size.toLong())
        notifications.markNotificationsRead()
        assertEquals(0L, notifications.getNotificationInform().count)
    }

    @Test
    fun profilesSubscriptionsAndRatings() = runBlocking {
        signIn("reader-4", "Reader Four")
        val profiles: IProfileRepository = graph.provided("profileRepositoryProvider")
        val author = store.stories.values.first { it.owner != null && it.status == Store.Status.APPROVED }.owner
        val profile = profiles.getProfile(author.id)
        assertEquals(author.name, profile.user.name)
        assertTrue(profile.chats.isNotEmpty())
        assertFalse(profile.isSubscribed)

        assertTrue(profiles.subscribeToProfile(author.id))
        assertEquals(listOf(author.id), profiles.getSubscriptions().second.map { it.id })
        assertTrue(profiles.getProfile(author.id).isSubscribed)
        signIn(author.id, author.name)
        assertTrue(profiles.getFollowers().second.any { it.id == "reader-4" })
        signIn("reader-4", "Reader Four")
        assertTrue(profiles.blockProfile(author.id))
        assertFalse(profiles.subscribeToProfile(author.id))

        val ratings: IRatingUserRepository = graph.provided("ratingUserRepositoryProvider")
        for (type in UserRatingType.values()) {
            val rating = ratings.rateUser(type)
            assertEquals(store.users.size, rating.users.size)
            assertNotNull(rating.absolutePosition)
        }
    }
}
