/*
 * Builds a data-bound screen in onCreate: it inflates the layout, gets the view model from the
 * subclass's factory, sets it as the layout variable and registers the activity as the listener of
 * the view model's events. Only then does it call onStart.
 */
package quadalin.arch.mvvm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner

/**
 * Screen bound to one layout and one view model; the screen itself is the view model's event
 * listener.
 */
abstract class MvvmEventsActivity<B : ViewDataBinding, VM, L> : AppCompatActivity()
        where VM : ViewModel, VM : EventsDispatcherOwner<L> {

    protected abstract val layoutId: Int

    protected abstract val variableId: Int

    protected abstract val viewModelClass: Class<VM>

    protected abstract fun createViewModelFactory(): ViewModelProvider.Factory

    protected lateinit var binding: B

    protected lateinit var viewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        viewModel = ViewModelProvider(this, createViewModelFactory()).get(viewModelClass)
        binding.setVariable(variableId, viewModel)
        // Lets the layout's LiveData expressions follow this screen's lifecycle and update
        // themselves.
        binding.lifecycleOwner = this
        // The cast is not checked, so subclasses need to implement L.
        viewModel.eventsDispatcher.bind(this, this as L)
        // Runs last, so any events onStart sends already reach a bound listener.
        viewModel.onStart()
    }
}
