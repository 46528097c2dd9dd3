package quadalin.lovechat

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.root.RootActivity
import quadalin.lovechat.model.entity.Language

@RunWith(RobolectricTestRunner::class)
class StarterTest {

    @Test
    fun pickingALanguageLoadsItsStoriesAndOpensRoot() {
        val starter = AppRun.next(AppRun.start(AppRun.launcherIntent()))!!
        AppRun.click(starter.window.decorView, Language.DE.text)
        AppRun.click(starter.window.decorView, "Continue")

        assertEquals(RootActivity::class.java, AppRun.next(starter)!!.javaClass)
        assertEquals(Language.DE, PaperDB.language)
        val bundled = AppRun.context.assets.list("chats/de")!!.size
        assertEquals(bundled, AppComponent.instance.appDatabase.chatDao.getChatList().size)
    }
}
