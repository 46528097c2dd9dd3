/*
 * List helpers for finding an item by its Model id and for copying a list with one replaced item,
 * where an out-of-range index returns an unchanged copy.
 */
package quadalin.arch.component.model

fun <T : Model> List<T>.findById(id: String): T? = find { it.id == id }

fun <T> List<T>.replaceAt(index: Int, newItem: T) = toMutableList().apply {
    if (index != -1 && index < size) {
        removeAt(index)
        add(index, newItem)
    }
}
