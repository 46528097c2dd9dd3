package quadalin.arch.component.network

/**
 * Generic class for holding the result of response from a Network Layer
 */
sealed class Result<out R> {
    /**
     * A successful call's payload.
     */
    data class Success<out T> (val data: @UnsafeVariance T): Result<T>()
    /**
     * A failed call; it never carries data.
     */
    data class Error(val exception: Exception): Result<Nothing>()

    override fun toString() : String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
