/*
 * Property delegate backed by one IDatabase key: reading returns the stored value or defaultValue,
 * and each assignment writes through immediately.
 */
package quadalin.arch.component.database

import kotlin.reflect.KProperty

class DBDelegate<T>(private val db: IDatabase, private val key: String, private val defaultValue: T) {

	@Suppress("UNCHECKED_CAST")
	operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
		return db.get(key, defaultValue) as T
	}

	operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
		db.put(key, value)
	}

}
