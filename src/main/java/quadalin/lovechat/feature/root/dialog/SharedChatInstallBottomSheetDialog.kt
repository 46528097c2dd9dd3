/*
 * This bottom sheet shows a single SharedChatProduct through data binding and passes the user's
 * choice back to the caller. The install listener dismisses first and then hands the product to
 * installAction. The dismiss listener runs closeAction first and then dismisses. Both callbacks
 * are optional and are skipped when null.
 */
package quadalin.lovechat.feature.root.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import quadalin.lovechat.databinding.FragmentSharedChatInstallBottomSheetBinding
import quadalin.lovechat.model.entity.SharedChatProduct
import quadalin.telefake.R

class SharedChatInstallBottomSheetDialog(
    context: Context,
    product: SharedChatProduct,
    installAction: ((with: SharedChatProduct) -> Unit)?,
    closeAction: (() -> Unit)?
) : BottomSheetDialog(context) {

    init {
        // The layout is inflated with no parent and is not attached. The cast succeeds only if
        // this layout generates FragmentSharedChatInstallBottomSheetBinding; otherwise it throws
        // ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.fragment_shared_chat_install_bottom_sheet,
            null,
            false
        ) as FragmentSharedChatInstallBottomSheetBinding
        binding.setProduct(product)
        binding.setInstallListener {
            dismiss()
            installAction?.invoke(product)
        }
        // The listener's argument is ignored.
        binding.setDismissListener { _ ->
            closeAction?.invoke()
            dismiss()
        }
        setContentView(binding.root)
    }
}
