/*
 * Describes text as plain, resource, formatted, plural or concatenated parts, and the final String
 * exists only once resolve gets a Context. Composition holds other descriptions, so a nested tree
 * resolves depth-first and joins its parts in list order.
 */
package quadalin.arch.mvvm.desc

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed class StringDesc {

    abstract fun resolve(context: Context): String

    data class Raw(
        val string: String
    ) : StringDesc() {
        override fun resolve(context: Context): String {
            return string
        }
    }

    data class Resource(
        @StringRes val stringRes: Int
    ) : StringDesc() {
        override fun resolve(context: Context): String {
            return context.getString(stringRes)
        }
    }

    data class ResourceFormatted(
        @StringRes val stringRes: Int,
        val args: List<Any>
    ) : StringDesc() {
        /**
         * Lets callers pass format arguments inline, and turns them into the list the data class
         * stores and compares.
         */
        constructor(
            @StringRes stringRes: Int,
            vararg args: Any
        ) : this(stringRes, args.toList())

        override fun resolve(context: Context): String {
            // Spreads the list back into varargs, so each element fills one format placeholder in
            // order.
            return context.getString(stringRes, *args.toTypedArray())
        }
    }

    data class Plural(
        @PluralsRes var pluralsRes: Int,
        var number: Int
    ) : StringDesc() {
        override fun resolve(context: Context): String {
            // The number only picks the plural form; without format arguments it is not inserted
            // into the text.
            return context.resources.getQuantityString(pluralsRes, number)
        }
    }

    data class PluralFormatted(
        @PluralsRes var pluralsRes: Int,
        var number: Int,
        var args: List<Any>
    ) : StringDesc() {
        override fun resolve(context: Context): String {
            return context.resources.getQuantityString(pluralsRes, number, *args.toTypedArray())
        }
    }

    data class Composition(
        var args: List<StringDesc>
    ) : StringDesc() {
        override fun resolve(context: Context): String {
            // An empty list gives an empty string; for example, Raw("a") followed by Raw("b")
            // yields "ab".
            return StringBuilder().apply {
                args.forEach {
                    append(it.resolve(context))
                }
            }.toString()
        }
    }
}

fun String.toRawStringDesc(): StringDesc.Raw = StringDesc.Raw(this)
fun @receiver:StringRes Int.toResourceStringDesc(): StringDesc.Resource = StringDesc.Resource(this)
