package quadalin.arch.component.database

import kotlin.reflect.KProperty

class DBDelegate<T>(private val db: IDatabase, private val key: String, private val defaultValue: Any?) {

	/**
	 * defaultValue goes to the database read and is used when the key is absent.
	 */
	operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
		return db.get(key, defaultValue)
	}

	operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
		db.put(key, value)
	}

}
