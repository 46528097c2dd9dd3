/*
 * This shows the install sheet for a product as non-cancelable, so back presses cannot close it.
 * Closing is left to the sheet's install and dismiss listeners.
 */
package quadalin.lovechat.feature.root.dialog

import android.content.Context
import quadalin.lovechat.model.entity.SharedChatProduct

fun Context.showSharedChatInstall(
    product: SharedChatProduct,
    installAction: ((with: SharedChatProduct) -> Unit)?,
    closeAction: (() -> Unit)? = null
) {
    SharedChatInstallBottomSheetDialog(
        this,
        product,
        installAction,
        closeAction
    ).apply {
        setCancelable(false)
        show()
    }
}
