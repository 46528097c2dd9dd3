/*
 * Delivery always happens inside executor tasks; bind sets the listener at once but flushes the
 * waiting queue in a task of its own, after tasks already handed over.
 */
package quadalin.arch.mvvm.dispatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

/**
 * Delivers events to the listener through the executor. Events sent while no listener is bound
 * wait and are delivered when one is bound.
 */
class EventsDispatcher<L>(private val executor: Executor) {

    private var listener: L? = null
    private val pending = mutableListOf<L.() -> Unit>()

    fun bind(owner: LifecycleOwner, listener: L) {
        this.listener = listener
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_DESTROY) return
                source.lifecycle.removeObserver(this)
                // Clears only if this binding's listener is still current, so destroying an old
                // owner does not undo a later bind.
                if (this@EventsDispatcher.listener === listener) this@EventsDispatcher.listener = null
            }
        })
        executor.execute {
            // Copied and cleared before delivery, so a block that finds no listener can queue
            // itself again without disturbing the loop.
            val blocks = pending.toList()
            pending.clear()
            blocks.forEach { dispatch(it) }
        }
    }

    fun dispatchEvent(block: L.() -> Unit) {
        executor.execute { dispatch(block) }
    }

    private fun dispatch(block: L.() -> Unit) {
        val current = listener
        if (current != null) current.block() else pending.add(block)
    }
}
