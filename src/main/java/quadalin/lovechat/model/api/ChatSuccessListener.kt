/*
 * Adapts a Kotlin lambda to the Play services OnSuccessListener, forwarding each success result to
 * it unchanged.
 */
package quadalin.lovechat.model.api

import com.google.android.gms.tasks.OnSuccessListener

private class ChatSuccessListener<T>(
    private val listener: (T) -> Unit
) : OnSuccessListener<T> {
        override fun onSuccess(result: T) {
            listener.invoke(result)
        }
}
