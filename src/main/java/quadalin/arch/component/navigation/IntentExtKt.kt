/*
 * Intent helpers that store and read one Parcelable argument under a single shared extra key, add
 * new-task and clear-task flags, and start the intent from a Context.
 */
package quadalin.arch.component.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable

fun Intent.withNewTaskFlags(): Intent =
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

fun Intent.getArgs(): Parcelable? = getParcelableExtra("com.quadalin.app:args")

fun Intent.putArgs(args: Parcelable): Intent = putExtra("com.quadalin.app:args", args)

inline fun <reified T : Parcelable> Intent.requireArgs(): T =
    getParcelableExtra<T>("com.quadalin.app:args") ?: throw IllegalArgumentException("Intent has no Args")

fun Intent.launch(context: Context) = context.startActivity(this)
