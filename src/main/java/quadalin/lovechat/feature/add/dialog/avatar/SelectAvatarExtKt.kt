/*
 * Opens the avatar picker under the tag select_avatar; selectHandler gets the tapped avatar before
 * the sheet closes.
 */
package quadalin.lovechat.feature.add.dialog.avatar

import androidx.fragment.app.FragmentManager
import quadalin.lovechat.model.entity.Avatar

fun showSelectAvatarDialog(
    fragmentManager: FragmentManager,
    selectHandler: (Avatar) -> Unit
) {
    SelectAvatarDialog()
        .create()
        .withSelectListener(selectHandler)
        .show(fragmentManager, "select_avatar")
}
