/*
 * Runs the language picker. It binds activity_starter to a StarterViewModel from the starter
 * subcomponent and carries out that view model's two events. When a language is chosen, the
 * activity stores it in PaperDB, clears the cache and chat tables, and inserts every chat JSON
 * file for that language from the assets into the Room chat table. The navigation event then opens
 * RootActivity in a new task with a fade. Optional Args, read lazily from the intent, decide
 * whether the toolbar shows an up arrow.
 */
package quadalin.lovechat.feature.starter

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import java.io.InputStreamReader
import jp.wasabeef.recyclerview.animators.ScaleInAnimator
import kotlinx.parcelize.Parcelize
import quadalin.arch.component.navigation.getArgs
import quadalin.arch.component.navigation.launch
import quadalin.arch.component.navigation.withNewTaskFlags
import quadalin.arch.component.recycler.decorator.ItemDecoratorLine
import quadalin.arch.ext.onHomeItemSelected
import quadalin.arch.ext.setupToolbar
import quadalin.arch.ext.showAlertDialog
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.binderadapter.adapter.BinderAdapter
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivityStarterBinding
import quadalin.lovechat.db.PaperCache
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.feature.chats.clearChatTables
import quadalin.lovechat.feature.root.RootActivity
import quadalin.lovechat.model.entity.Language
import quadalin.telefake.R

class StarterActivity : MvvmEventsActivity<
        ActivityStarterBinding,
        StarterViewModel,
        StarterViewModel.EventListener
        >()
    , StarterViewModel.EventListener
{

    // data binding variable id of the view model
    override val variableId: Int =
        62
    override val viewModelClass: Class<StarterViewModel> =
        StarterViewModel::class.java

    override val layoutId: Int =
        R.layout.activity_starter

    // Lazy, so the intent is read only on first access, which happens in onCreate.
    private val argsLazy = lazy { readArgs() }
    private val args: Args
        get() = argsLazy.value

    @Parcelize
    data class Args(val isShowBackButton: Boolean) : Parcelable

    private fun readArgs() =
        (intent.getArgs() as? Args) ?: Args(isShowBackButton = false)

    // -----------------------------------------------------------------------------------
    // Chats
    // -----------------------------------------------------------------------------------
    private fun loadChatsFromAssets(lang: Language) {
        // If assets is null, nothing is cleared or loaded.
        val am = applicationContext.assets ?: return
        // For example, a language whose short code is en reads every file under chats/en.
        val prefix = "chats/${lang.short}"
        try {
            // The cache and chat tables are cleared before inserting, so choosing a language
            // replaces earlier chats rather than adding to them. This happens even when the asset
            // folder turns out to be empty.
            PaperCache.clear()
            clearChatTables()
            (am.list(prefix) ?: arrayOf()).takeUnless { it.isEmpty() }?.forEach {
                // Each file is parsed as one Chat. If Gson yields null, the whole method returns:
                // chats inserted so far stay, and the remaining files are skipped.
                val chat = InputStreamReader(am.open("$prefix/$it")).use { reader -> Gson().fromJson<Chat>(reader, Chat::class.java) } ?: return
                // Runs on the thread that delivered the event, which with the starter module's
                // executor is the main thread.
                AppComponent.instance.appDatabase.chatDao.insert(chat)
            }
        } catch (e: Exception) {
            // Any failure while listing, reading, parsing or inserting stops the loop and shows
            // this dialog. The tables may be left partly filled.
            showAlertDialog("Error: please, restart app")
        }
    }

    // -----------------------------------------------------------------------------------
    // Implements StarterViewModel.EventListener
    // -----------------------------------------------------------------------------------
    override fun navigateToRoot() {
        // overridePendingTransition must follow the launch to replace that transition with the
        // fade.
        Intent(this, RootActivity::class.java).withNewTaskFlags().launch(this)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
    override fun onLanguageSelected(language: Language) {
        // The language is stored before chats load, so it stays saved even if loading fails. If no
        // chat was inserted, SplashActivity's check still sends the next launch back to this
        // screen.
        PaperDB.language = language
        loadChatsFromAssets(language)
    }


    // -----------------------------------------------------------------------------------
    // ViewModel
    // -----------------------------------------------------------------------------------
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        // A new subcomponent is built on each call, matching the settings screen's pattern.
        return AppComponent.instance
            .createStarterComponent(StarterSubComponent.StarterModule())
            .viewModelFactory()
    }

    // -----------------------------------------------------------------------------------
    // App bar & Navigation
    // -----------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to args happens here, which triggers readArgs.
        setupToolbar(binding.toolbar, homeAsUp = args.isShowBackButton)
        binding.recyclerView.apply {
            adapter = BinderAdapter()
            layoutManager = LinearLayoutManager(this@StarterActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(ItemDecoratorLine(this@StarterActivity, R.drawable.divider_pixel))
            // All four RecyclerView animation durations are set to 100 ms.
            itemAnimator = ScaleInAnimator().apply {
                addDuration = 100
                removeDuration = 100
                moveDuration = 100
                changeDuration = 100
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return onHomeItemSelected(item)
    }
}
