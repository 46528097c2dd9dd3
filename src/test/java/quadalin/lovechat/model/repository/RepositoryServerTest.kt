package quadalin.lovechat.model.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.provided
import quadalin.lovechat.signIn

/** The repositories DaggerAppComponent builds, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class RepositoryServerTest {

    /** The app keeps the likes it sent (LikeChatRepository) and marks them on every list it fetches again. */
    @Test
    fun aLikedStoryStaysLikedWhenTheSandboxIsFetchedAgain() {
        AppRun.backend
        AppRun.signIn("reader-2", "Reader Two")
        val sandbox: ISandboxRepository = AppComponent.instance.provided("sandboxRepositoryProvider")
        runBlocking {
            val liked = sandbox.getPopularSandboxChatList("en").first()
            AppComponent.instance.provided<ILikeChatRepository>("likeChatRepositoryProvider").likeChat(liked.id)
            assertTrue(sandbox.getPopularSandboxChatList("en").single { it.id == liked.id }.isLiked)
        }
    }
}
