/*
 * Shows the edit-user sheet under a fixed tag, setting the user before the listener so that both
 * reach the sheet being shown.
 */
@file:JvmName("EditUserBottomSheetDialogKt")

package quadalin.lovechat.feature.studio.dialog

import androidx.fragment.app.FragmentManager
import quadalin.lovechat.model.entity.User

fun showEditUserSheet(fm: FragmentManager, user: User, listener: EditUserListener) {
    EditUserBottomSheetDialog().withUser(user)
            .withListener(listener)
            .show(fm, "EDIT_USER_BOTTOM_SHEET")
}
