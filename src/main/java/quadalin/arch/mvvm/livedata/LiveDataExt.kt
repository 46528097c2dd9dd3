package quadalin.arch.mvvm.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

fun <T> liveDataOf(value: T): MutableLiveData<T> = MutableLiveData(value)

/**
 * Recomputed whenever either source changes; a source without a value passes null.
 */
fun <A, B, R> combineLatest(a: LiveData<A>, b: LiveData<B>, combine: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        addSource(a) { value = combine(it, b.value) }
        addSource(b) { value = combine(a.value, it) }
    }

/**
 * True while every source is true; a source without a value counts as initialValue.
 */
fun List<LiveData<Boolean>>.mergeAll(initialValue: Boolean): LiveData<Boolean> =
    MediatorLiveData<Boolean>().also { merged ->
        merged.value = initialValue
        forEach { source -> merged.addSource(source) { merged.value = all { it.value ?: initialValue } } }
    }

fun <T, R> LiveData<T>.mapLiveData(block: (T) -> R): LiveData<R> = map(block)
