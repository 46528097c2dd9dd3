/*
 * Hosts the settings screen. It binds activity_settings to a SettingsViewModel built by the
 * settings subcomponent and acts as that view model's event listener. createViewModelFactory asks
 * the app-wide AppComponent for a new settings subcomponent, whose factory builds the view model.
 * When the view model dispatches navigateToStarter, the activity opens the starter screen with
 * arguments that turn on its back button. onCreate adds an up arrow to the toolbar after the base
 * class has run, and menu selections go to onHomeItemSelected.
 */
package quadalin.lovechat.feature.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import quadalin.arch.component.navigation.launch
import quadalin.arch.component.navigation.putArgs
import quadalin.arch.ext.onHomeItemSelected
import quadalin.arch.ext.setupToolbarFromId
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivitySettingsBinding
import quadalin.lovechat.feature.settings.dagger.SettingsSubComponent
import quadalin.lovechat.feature.starter.StarterActivity
import quadalin.telefake.R

class SettingsActivity : MvvmEventsActivity<
        ActivitySettingsBinding,
        SettingsViewModel,
        SettingsViewModel.EventListener
        >()
    , SettingsViewModel.EventListener
{

    // data binding variable id of the view model
    override val variableId: Int =
        62
    override val viewModelClass: Class<SettingsViewModel> =
        SettingsViewModel::class.java

    override val layoutId: Int =
        R.layout.activity_settings

    // -----------------------------------------------------------------------------------
    // Implements SettingsViewModel.EventListener
    // -----------------------------------------------------------------------------------
    override fun navigateToStarter() {
        // isShowBackButton = true reaches StarterActivity.readArgs, so the starter toolbar shows
        // an up arrow. Without putArgs, readArgs falls back to false.
        Intent(this, StarterActivity::class.java).putArgs(StarterActivity.Args(isShowBackButton = true)).launch(this)
    }

    // -----------------------------------------------------------------------------------
    // ViewModel
    // -----------------------------------------------------------------------------------
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        // Each call builds a fresh subcomponent and module, so the factory is not shared with
        // other screens.
        return AppComponent.instance
            .createSettingsComponent(SettingsSubComponent.SettingsModule())
            .viewModelFactory()
    }

    // -----------------------------------------------------------------------------------
    // App bar & Navigation
    // -----------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate so the base activity's setup is complete before the toolbar
        // is configured.
        setupToolbarFromId(homeAsUp = true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return onHomeItemSelected(item)
    }

}
