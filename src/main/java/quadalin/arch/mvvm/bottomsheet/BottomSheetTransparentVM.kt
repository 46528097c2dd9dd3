/*
 * Extends the transparent bottom sheet with a view model. The model is obtained in onCreate from
 * viewModelStoreOwner and viewModelFactory, then handed to the binding in onViewCreated under
 * variableId.
 */
package quadalin.arch.mvvm.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import quadalin.arch.mvvm.ViewModel

abstract class BottomSheetTransparentVM<DB : ViewDataBinding, VM : ViewModel> : BottomSheetTransparent<DB>() {

    /**
     * Owner of the view model store; this fragment by default.
     */
    protected open val viewModelStoreOwner: ViewModelStoreOwner
        get() = this

    protected abstract val variableId: Int

    protected abstract val viewModelClass: Class<VM>

    protected abstract val viewModelFactory: ViewModelProvider.Factory

    protected lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so viewModel exists before any view callback uses it.
        viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory).get(viewModelClass)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has filled binding; the model is bound before its onViewCreated
        // is called.
        binding.setVariable(variableId, viewModel)
        viewModel.onViewCreated()
    }
}
