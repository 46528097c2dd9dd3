/*
 * Accumulates BindingClass items in insertion order; later adds keep growing the same list.
 */
package quadalin.arch.utils

import quadalin.binderadapter.generate.BindingClass

class BindingClassBuilder {

    private val items = arrayListOf<BindingClass<*>>()

    /**
     * The lambda runs immediately, so nothing is deferred.
     */
    fun addLazy(item: () -> BindingClass<*>) = items.add(item())

    fun add(item: BindingClass<*>) = items.add(item)

    fun addAllLazy(items: () -> List<BindingClass<*>>) = this.items.addAll(items())

    fun getItems(): List<BindingClass<*>> = items
}
