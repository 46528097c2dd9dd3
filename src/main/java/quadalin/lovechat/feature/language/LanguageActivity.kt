/*
 * Shows the languages and, when the view model reports a choice, wipes the cached and stored
 * chats, loads the chat JSON files bundled under assets for that language into the database, then
 * opens RootActivity in a new task. The view model comes from the factory of the language Dagger
 * subcomponent. This activity implements the listener interface that the view model's events are
 * sent to. Args decide whether the toolbar shows a back button.
 */
package quadalin.lovechat.feature.language

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize
import quadalin.arch.component.navigation.getArgs
import quadalin.arch.component.navigation.launch
import quadalin.arch.component.navigation.withNewTaskFlags
import quadalin.arch.ext.onHomeItemSelected
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.ext.setupToolbarFromId
import quadalin.arch.ext.showAlertDialog
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivityLanguageBinding
import quadalin.lovechat.db.PaperCache
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.feature.chats.clearChatTables
import quadalin.lovechat.feature.language.dagger.LanguageSubComponent
import quadalin.lovechat.feature.root.RootActivity
import quadalin.lovechat.model.entity.Language
import quadalin.telefake.R
import java.io.InputStreamReader

class LanguageActivity :
    MvvmEventsActivity<ActivityLanguageBinding, LanguageViewModel, LanguageViewModel.EventListener>(),
    LanguageViewModel.EventListener {

    @Parcelize
    data class Args(val isShowBackButton: Boolean) : Parcelable

    /**
     * Falls back to no back button when the intent carries no Args or a different argument type.
     */
    private val args by lazy { intent.getArgs() as? Args ?: Args(isShowBackButton = false) }

    override val layoutId = R.layout.activity_language
    override val variableId = 62
    override val viewModelClass = LanguageViewModel::class.java

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return AppComponent.instance
            .createLanguageComponent(LanguageSubComponent.LanguageModule())
            .viewModelFactory
    }

    override fun onLanguageChosen(lang: Language) {
        // Replaces the stored chats with the ones bundled in assets for the chosen language
        applicationContext.assets?.also { assets ->
            val path = "chats/${lang.short}"
            try {
                // Both stores are cleared before any asset is read, so if a later step throws,
                // only the chats inserted so far remain.
                PaperCache.clear()
                clearChatTables()
                val chatList = assets.list(path) ?: emptyArray()
                // A missing or empty folder ends the block here. No navigation happens, and the
                // stores are left empty.
                if (chatList.isEmpty()) return@also
                chatList.forEach {
                    val file = assets.open("$path/$it")
                    // Each file is parsed as one Chat. A null result, such as from an empty file,
                    // returns from the whole block, which skips the remaining files and the
                    // navigation.
                    val chat = InputStreamReader(file).use { reader ->
                        Gson().fromJson(reader, Chat::class.java)
                    } ?: return@also
                    AppComponent.instance.appDatabase.chatDao.insert(chat)
                }
            } catch (e: Exception) {
                // Any exception from clearing, listing, opening, parsing or inserting lands here,
                // and the user stays on this screen.
                showAlertDialog("Error: please, restart app")
                return@also
            }
            // Reached only after every file in the folder has been inserted.
            Intent(this, RootActivity::class.java).withNewTaskFlags().launch(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbarFromId(args.isShowBackButton)
        binding.recyclerView.setupRecyclerView(this)
    }

    override fun onOptionsItemSelected(item: MenuItem) = onHomeItemSelected(item)

}
