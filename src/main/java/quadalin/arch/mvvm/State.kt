/*
 * Result of a load: loading, data or an error message; data() is non-null only for Data.
 */
package quadalin.arch.mvvm

import quadalin.arch.mvvm.desc.StringDesc

sealed class State<out T> {

    class Loading<out T> : State<T>()

    data class Data<out T>(val data: T) : State<T>()

    data class Error<out T>(val error: StringDesc) : State<T>()

    fun data(): T? = (this as? Data<T>)?.data
}
