package quadalin.arch.component.database

import kotlin.reflect.KProperty

class DBMapperDelegate<I, O>(
	private val db: IDatabase,
	private val key: String,
	private val defaultValue: Any?,
	private val getMapper: (Any?) -> Any?,
	private val setMapper: (Any?) -> Any?
) {

	/**
	 * getMapper may receive null; in DatabasePaper, defaultValue applies only when the mapper
	 * returns null.
	 */
	operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
		return db.getMapped(key, defaultValue, getMapper)
	}

	operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
		db.putMapped(key, value, setMapper)
	}

}
