/*
 * Pairs optional text and drawable descriptions, each null by default.
 */
package quadalin.arch.mvvm.desc

data class StringDrawableDesc(
    private var string: StringDesc? = null,
    private var drawable: DrawableDesc? = null
)
