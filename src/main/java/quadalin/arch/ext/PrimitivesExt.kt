package quadalin.arch.ext

/**
 * Returns the receiver, or the given default when the receiver is null.
 */
fun <T> T?.orDefault(defaultValue: T) = this ?: defaultValue
