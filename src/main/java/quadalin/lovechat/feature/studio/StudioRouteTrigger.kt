/*
 * Broadcasts studio route requests through a shared flow with no replay, so a route emitted while
 * nothing collects routeFlow is dropped.
 */
package quadalin.lovechat.feature.studio

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object StudioRouteTrigger {
    private val triggerFlow = MutableSharedFlow<StudioRouter>()
    val routeFlow: SharedFlow<StudioRouter> = triggerFlow.asSharedFlow()

    suspend fun emitRoute(router: StudioRouter) {
        triggerFlow.emit(router)
    }
}
