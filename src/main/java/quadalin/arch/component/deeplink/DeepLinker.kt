/*
 * Declares an empty class with no members or behavior.
 */
package quadalin.arch.component.deeplink

class DeepLinker
