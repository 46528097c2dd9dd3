/*
 * Checks where the launcher activity sends the app. With an empty database it opens Starter; with
 * a stored story and a chosen language it opens Root.
 */
package quadalin.lovechat

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.feature.root.RootActivity
import quadalin.lovechat.feature.starter.StarterActivity
import quadalin.lovechat.model.entity.Language

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunGoesToStarter() {
        val next = AppRun.next(AppRun.start(AppRun.launcherIntent()))
        assertEquals(StarterActivity::class.java, next!!.javaClass)
    }

    @Test
    fun runWithStoredChatAndLanguageGoesToRoot() {
        // The stored story and the language are the only state this case adds over the first one.
        AppComponent.instance.appDatabase.chatDao.insert(Chat(id = 1, imageUrl = "", name = "Anna"))
        PaperDB.language = Language.values().first()
        val next = AppRun.next(AppRun.start(AppRun.launcherIntent()))
        assertEquals(RootActivity::class.java, next!!.javaClass)
    }
}
