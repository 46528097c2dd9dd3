/*
 * Drives Starter from a first run: it picks a language and presses Continue, then checks that Root
 * opens, that the language is stored and that one story is loaded for each bundled asset file of
 * that language.
 */
package quadalin.lovechat

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.root.RootActivity
import quadalin.lovechat.model.entity.Language

@RunWith(RobolectricTestRunner::class)
class StarterTest {

    @Test
    fun pickingALanguageLoadsItsStoriesAndOpensRoot() = pick(Language.DE, "de")

    /** On a Turkish device "IT" lowercases to a dotless "ıt" unless the locale is fixed. */
    @Test
    @Config(qualifiers = "tr")
    fun onATurkishDeviceItalianKeepsItsCodeAndStories() = pick(Language.IT, "it")

    /**
     * folder is the subfolder of chats in the assets whose files are that language's stories.
     */
    private fun pick(language: Language, folder: String) {
        val starter = AppRun.next(AppRun.start(AppRun.launcherIntent()))!!
        AppRun.click(starter.window.decorView, language.text)
        AppRun.click(starter.window.decorView, "Continue")

        assertEquals(RootActivity::class.java, AppRun.next(starter)!!.javaClass)
        assertEquals(language, PaperDB.language)
        val bundled = AppRun.context.assets.list("chats/$folder")!!.size
        assertEquals(bundled, AppComponent.instance.appDatabase.chatDao.getChatList().size)
    }
}
