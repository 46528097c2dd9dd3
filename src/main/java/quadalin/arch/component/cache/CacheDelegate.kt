package quadalin.arch.component.cache

import kotlin.reflect.KProperty

class CacheDelegate<T>(private val cache: ICache, private val key: String, private val lifetimeMin: Long) {

	operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
		return cache.get(key)
	}

	/**
	 * Each assignment stores with the same lifetimeMin, which restarts expiry.
	 */
	operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
		cache.put(key, value, lifetimeMin)
	}

}
