/*
 * Key-value storage; the Mapped variants run each value through a mapper on read or write.
 */
package quadalin.arch.component.database

interface IDatabase {

	fun getMapped(key: String, defaultValue: Any?, mapper: (Any?) -> Any?): Any?
	fun putMapped(key: String, value: Any?, mapper: (Any?) -> Any?)

	fun put(key: String, value: Any?)
	fun get(key: String, defaultValue: Any?): Any?

}
