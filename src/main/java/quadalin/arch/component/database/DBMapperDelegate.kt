package quadalin.arch.component.database

import kotlin.reflect.KProperty

class DBMapperDelegate<I, O>(
	private val db: IDatabase,
	private val key: String,
	private val defaultValue: O,
	private val getMapper: (I) -> O,
	private val setMapper: (O) -> I
) {

	/**
	 * getMapper may receive null; in DatabasePaper, defaultValue applies only when the mapper
	 * returns null.
	 */
	@Suppress("UNCHECKED_CAST")
	operator fun getValue(thisRef: Any?, property: KProperty<*>): O {
		return db.getMapped(key, defaultValue) { getMapper(it as I) } as O
	}

	@Suppress("UNCHECKED_CAST")
	operator fun setValue(thisRef: Any?, property: KProperty<*>, value: O) {
		db.putMapped(key, value) { setMapper(it as O) }
	}

}
