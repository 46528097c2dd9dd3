/*
 * A plain Exception subtype that carries no message or cause.
 */
package quadalin.arch.component.network.okhttp.exceptions

class EmptyException : Exception()
