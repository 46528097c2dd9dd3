/*
 * Defines an interface for items identified by a string id.
 */
package quadalin.arch.component.model

interface Model {
    val id: String
}
