/*
 * Runs suspending blocks and sends any Exception they throw to the single listener given at
 * construction, instead of letting it propagate.
 */
package quadalin.arch.component.executor

class ErrorExecutor(private val errorListener: (Exception) -> Unit) {

    suspend fun doIt(block: suspend () -> Unit) {
        try {
            block.invoke()
        } catch (e: Exception) {
            errorListener(e)
        }
    }

    suspend fun doItFinally(finallyBlock: suspend () -> Any?, block: suspend () -> Any?) {
        try {
            block.invoke()
        } catch (e: Exception) {
            errorListener(e)
        } finally {
            // Runs whether the block finished or failed, after the listener on failure.
            finallyBlock.invoke()
        }
    }
}
