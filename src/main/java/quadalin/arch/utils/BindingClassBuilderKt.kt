/*
 * Builder-style entry point, plus helpers for giving BindingClass items Long ids.
 */
package quadalin.arch.utils

import quadalin.binderadapter.generate.BindingClass

inline fun buildBindingClasses(init: BindingClassBuilder.() -> Unit): List<BindingClass<*>> {
    val builder = BindingClassBuilder().apply(init)
    return builder.getItems()
}

/**
 * Widens the Int hash code, so equal objects share an id.
 */
val Any.hashId get() = hashCode().toLong()

fun <T : BindingClass<*>> T.withId(id: Long): T = apply { this.id = id }
