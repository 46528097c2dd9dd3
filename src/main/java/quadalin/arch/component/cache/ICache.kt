/*
 * Key-value store whose entries carry a lifetime in minutes, set on put.
 */
package quadalin.arch.component.cache

interface ICache {

	fun put(key: String, value: Any?, lifetimeMin: Long)

	operator fun <T> get(key: String): T?

}
