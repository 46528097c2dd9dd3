/*
 * Shows a transparent bottom sheet listing either followers or subscriptions. The SubscribersType
 * travels in the arguments bundle under "type" and is read lazily. It is then handed to the module
 * that builds the view model factory. In onCreate the fragment binds itself as the event listener,
 * so view model errors become alerts and row clicks open a profile.
 */
package quadalin.lovechat.feature.subscribers

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.ext.showFragmentAlertDesc
import quadalin.arch.mvvm.bottomsheet.BottomSheetTransparentVM
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.lovechat.core.CustomRouter
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.FragmentSubscribersDialogBinding
import quadalin.telefake.R

class SubscribersDialog :
    BottomSheetTransparentVM<FragmentSubscribersDialogBinding, SubscribersViewModel>(),
    SubscribersViewModel.EventListener {

    private val type: SubscribersType by lazy {
        // Requires the bundle set up by withType; the non-null cast throws if the argument is
        // missing.
        arguments?.get("type") as SubscribersType
    }

    override val variableId: Int
        get() = 62

    override val layoutId: Int
        get() = R.layout.fragment_subscribers_dialog

    override val viewModelClass: Class<SubscribersViewModel>
        get() = SubscribersViewModel::class.java

    /**
     * Each read builds a new subcomponent from the type, so arguments must already be set.
     */
    override val viewModelFactory: ViewModelProvider.Factory
        get() = AppComponent.instance
            .createSubscribersComponent(SubscribersSubComponent.SubscribersModule(type))
            .viewModelFactory()

    override fun showError(message: StringDesc) {
        showFragmentAlertDesc(message)
    }

    override fun onSubscriberClick(id: String) {
        CustomRouter.navigateToProfile(requireContext(), id)
    }

    /**
     * Returns a new instance carrying the type in its arguments; the receiver itself is left
     * unchanged.
     */
    fun withType(type: SubscribersType): SubscribersDialog {
        return SubscribersDialog()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("type", type as Parcelable)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers this fragment as both lifecycle owner and listener for the view model's
        // events.
        viewModel.eventsDispatcher.bind(this, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.subscribersList) {
            setupRecyclerView(viewLifecycleOwner)
        }
    }
}
