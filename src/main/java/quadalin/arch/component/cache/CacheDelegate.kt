/*
 * Property delegate that reads one key from an ICache and writes it back with a fixed lifetime in
 * minutes.
 */
package quadalin.arch.component.cache

import kotlin.reflect.KProperty

class CacheDelegate<T>(private val cache: ICache, private val key: String, private val lifetimeMin: Long) {

	@Suppress("UNCHECKED_CAST")
	operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
		return cache.get<T>(key) as T
	}

	operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
		cache.put(key, value, lifetimeMin)
	}

}
