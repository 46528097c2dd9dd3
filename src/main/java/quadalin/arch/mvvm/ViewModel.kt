package quadalin.arch.mvvm

import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import kotlinx.coroutines.CoroutineScope

abstract class ViewModel : androidx.lifecycle.ViewModel() {

    /**
     * Cancelled when the view model is cleared.
     */
    protected val viewModelScope: CoroutineScope
        get() = lifecycleViewModelScope

    /**
     * Called by the host screen once it has created the view model.
     */
    open fun onStart() {}

    open fun onViewCreated() {}
}
