/*
 * Helpers that derive view flags and payloads from a LiveData of State, and set a
 * MutableLiveData's state. Each derived LiveData maps every emitted state, so a null state yields
 * false flags, null data and a null FlatState.
 */
package quadalin.arch.mvvm.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import quadalin.arch.mvvm.FlatState
import quadalin.arch.mvvm.State
import quadalin.arch.mvvm.desc.StringDesc

/**
 * What the flat alert shows: the error, an empty payload, or nothing (null).
 */
fun <T> LiveData<out State<T>>.flatStateOf(): LiveData<FlatState?> = map { state ->
    when {
        state is State.Error -> FlatState(state.error, isEmpty = false, isError = true)
        // Example: Data(null) and Data(emptyList()) give the empty FlatState; Data(listOf(1)) and
        // Loading give null.
        state is State.Data && isEmptyData(state.data) -> FlatState(null, isEmpty = true, isError = false)
        else -> null
    }
}

fun <T> LiveData<out State<T>>.loadingOf(): LiveData<Boolean> = map { it is State.Loading }

fun <T> LiveData<out State<T>>.errorOf(): LiveData<Boolean> = map { it is State.Error }

fun <T> LiveData<out State<T>>.successOf(): LiveData<Boolean> = map { it is State.Data }

fun <T> emptyLiveData(src: LiveData<out State<T>>): LiveData<Boolean> =
    src.map { it is State.Data && isEmptyData(it.data) }

fun <T> LiveData<out State<T>>.dataOf(): LiveData<T?> = map { it?.data() }

/**
 * Reads the current value without observing; null unless the source holds Data.
 */
val <T> LiveData<out State<T>>.dataValue: T? get() = value?.data()

fun <T> MutableLiveData<State<T>>.setLoading() {
    value = State.Loading()
}

fun <T> MutableLiveData<State<T>>.setData(data: T) {
    value = State.Data(data)
}

fun <T> MutableLiveData<State<T>>.setError(error: StringDesc) {
    value = State.Error(error)
}

/**
 * Back to the state before the first load.
 */
fun <T> MutableLiveData<State<T>>.resetState() = setLoading()

fun <T> T.toSuccessState(): State<T> = State.Data(this)

/**
 * Only null, an empty Collection or an empty Map count as empty; any other payload, such as an
 * empty array, does not.
 */
private fun isEmptyData(data: Any?) = when (data) {
    null -> true
    is Collection<*> -> data.isEmpty()
    is Map<*, *> -> data.isEmpty()
    else -> false
}
