/*
 * Declares an empty singleton object with no members or binding adapters.
 */
package quadalin.arch.mvvm.databinding

object LiveDataAdapters
