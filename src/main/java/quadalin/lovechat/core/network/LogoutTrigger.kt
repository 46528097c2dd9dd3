/*
 * Broadcasts logout signals to collectors of flow; logout() emits from GlobalScope so
 * non-suspending callers, such as the logout receiver, can fire it.
 */
package quadalin.lovechat.core.network

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object LogoutTrigger {

	/**
	 * There is no replay or buffer, so a signal sent while nothing collects is lost.
	 */
	private val mutableFlow = MutableSharedFlow<Boolean>()

	val flow: Flow<Boolean> = mutableFlow.asSharedFlow()

	fun logout(): Job = GlobalScope.launch { mutableFlow.emit(true) }
}
