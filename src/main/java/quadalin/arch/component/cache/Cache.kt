/*
 * Stores each value beside a "timestamp_" key holding its expiry time; get returns the value only
 * while that time is later than timestampAfterMinutes() with no argument.
 */
package quadalin.arch.component.cache

import quadalin.arch.component.database.IDatabase
import quadalin.arch.utils.timestampAfterMinutes

class Cache(private val database: IDatabase) : ICache {

	override fun put(key: String, value: Any?, lifetimeMin: Long) {
		database.put(key, value)
		database.put("timestamp_$key", timestampAfterMinutes(lifetimeMin))
	}

	@Suppress("UNCHECKED_CAST")
	override fun <T> get(key: String): T? {
		val notExpired = (database.get("timestamp_$key", 0L) as Number).toLong() > timestampAfterMinutes()
		return database.get(key, null).takeIf { it != null && notExpired } as T?
	}

	companion object

}
