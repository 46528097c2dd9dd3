/*
 * Checks that the server analytics client posts a page view and an addition for a story only once,
 * however often it is asked. The test reads the store's counters under its lock and empties both
 * PaperDB lists. It then fires each log call three times, waiting each time for the story id to
 * land in both lists, and expects each counter to have risen by exactly one.
 */
package quadalin.lovechat.feature.analytics

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.provided

@RunWith(RobolectricTestRunner::class)
class ServerAnalyticsTest {

    @Test
    fun pageViewAndAdditionArePostedOncePerStory() {
        val store = AppRun.backend.store()
        val analytics: IServerAnalytics = AppComponent.instance.provided("serverAnalyticsProvider")
        val story = store.stories.values.first()
        val views = synchronized(store) { story.views }
        val additions = synchronized(store) { story.additions }
        // Emptied first so the story counts as not yet logged, which makes the expected rise
        // exactly one.
        PaperDB.pageViewChatList = listOf()
        PaperDB.additionChatList = listOf()

        repeat(3) {
            analytics.logChatViewPage(story.id)
            analytics.logChatAddition(story.id)
            check(AppRun.idle { story.id in PaperDB.pageViewChatList && story.id in PaperDB.additionChatList })
        }
        // The repeated calls return without posting; give them time to have posted if they did.
        Thread.sleep(500)

        assertEquals(views + 1, synchronized(store) { story.views })
        assertEquals(additions + 1, synchronized(store) { story.additions })
    }
}
