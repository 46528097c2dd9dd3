/*
 * Pairs a catalog chat with its installed flag and picks the label from that flag: the installed
 * string when true, the free string otherwise.
 */
package quadalin.lovechat.feature.catalog

import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.lovechat.model.entity.CatalogChat
import quadalin.telefake.R

class CatalogChatWrapper(
        val data : CatalogChat,
        val isInstalled : Boolean)
{

    val description : StringDesc

    init {
        if(isInstalled)
            description = R.string.common_installed.toResourceStringDesc()
        else description = R.string.common_free.toResourceStringDesc()
    }
}
