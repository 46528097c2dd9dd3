/*
 * Turns a failure from a network call into text for the user, chosen by the exception's type: a
 * raw message or a string resource.
 */
package quadalin.lovechat.core.network

import quadalin.arch.component.network.okhttp.exceptions.EmptyException
import quadalin.arch.component.network.okhttp.exceptions.ServerException
import quadalin.arch.component.network.okhttp.exceptions.UserErrorException
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toRawStringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.telefake.R

object ErrorFactory {

	@Suppress("IMPLICIT_CAST_TO_ANY", "USELESS_ELVIS")
	fun describe(e: Exception): StringDesc {
		return when (e) {
			is EmptyException -> R.string.common_empty.toResourceStringDesc()
			is UserErrorException -> e.localizedMessage?.toRawStringDesc() ?: R.string.common_error.toResourceStringDesc()
			is ServerException -> if (e.isConnectionFailure) R.string.common_user_network_problem.toResourceStringDesc() else R.string.common_server_network_problem.toResourceStringDesc()
			else -> R.string.common_unknown_error.toResourceStringDesc()
		}
	}

}
