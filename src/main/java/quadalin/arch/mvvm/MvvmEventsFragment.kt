/*
 * Base fragment tying one data-binding layout to one view model, with the fragment itself as the
 * view model's event listener. The view model is fetched in onCreate, before any view exists; each
 * new view gets a fresh binding holding it, and the dispatcher is rebound to that view's
 * lifecycle, so while no view exists, events wait in the dispatcher.
 */
package quadalin.arch.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner

/**
 * Fragment bound to one layout and one view model; events reach the fragment while its view
 * exists.
 */
abstract class MvvmEventsFragment<B : ViewDataBinding, VM, L> : Fragment()
        where VM : ViewModel, VM : EventsDispatcherOwner<L> {

    protected abstract val layoutId: Int

    /**
     * BR id of the layout variable that receives viewModel.
     */
    protected abstract val variableId: Int

    protected abstract val viewModelClass: Class<VM>

    protected abstract fun createViewModelFactory(): ViewModelProvider.Factory

    protected lateinit var binding: B

    protected lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onStart runs on every onCreate, including recreations that get back the same stored view
        // model.
        viewModel = ViewModelProvider(this, createViewModelFactory()).get(viewModelClass)
        viewModel.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.setVariable(variableId, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is unchecked: a subclass that does not implement L fails only once an event
        // runs.
        viewModel.eventsDispatcher.bind(viewLifecycleOwner, this as L)
    }
}
