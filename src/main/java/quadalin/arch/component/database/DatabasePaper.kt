/*
 * Implements IDatabase over a named Paper book. Writing null or an empty list deletes the key, so
 * later reads return the default.
 */
package quadalin.arch.component.database

import io.paperdb.Book
import io.paperdb.Paper

class DatabasePaper(name: String) : IDatabase {

	private val book: Book = Paper.book(name)

	/**
	 * A missing key reaches the mapper as null; defaultValue applies only when the mapper returns
	 * null.
	 */
	override fun getMapped(key: String, defaultValue: Any?, mapper: (Any?) -> Any?): Any? =
		mapper(book.read(key, null)) ?: defaultValue

	override fun putMapped(key: String, value: Any?, mapper: (Any?) -> Any?) {
		if (value == null || value is List<*> && value.isEmpty())
			book.delete(key)
		else book.write(key, mapper(value))
	}

	override fun put(key: String, value: Any?) {
		if (value == null || value is List<*> && value.isEmpty())
			book.delete(key)
		else book.write(key, value)
	}

	override fun get(key: String, defaultValue: Any?): Any? {
		return book.read(key, defaultValue)
	}

}
