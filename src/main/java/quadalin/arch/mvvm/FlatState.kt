package quadalin.arch.mvvm

import quadalin.arch.mvvm.desc.StringDesc

/**
 * What the flat alert shows: an error with its message, or an empty list.
 */
class FlatState(val message: StringDesc?, val isEmpty: Boolean, val isError: Boolean)
