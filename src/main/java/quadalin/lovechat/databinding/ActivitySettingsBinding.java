/*
 * Abstract binding base for the settings screen that holds only the SettingsViewModel reference,
 * with no view fields, and leaves setViewModel to a subclass.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalin.lovechat.feature.settings.SettingsViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    protected SettingsViewModel mViewModel;


    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setViewModel(SettingsViewModel viewModel);

}
