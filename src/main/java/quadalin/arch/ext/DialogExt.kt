/*
 * Shows toasts and alert dialogs from a Context or a Fragment. Text can be a string resource, a
 * plain string or a StringDesc. Each alert variant resolves its text to strings first and then
 * calls Context.showAlertDialog, which builds one AppCompat AlertDialog. The dialog always has a
 * positive button, and it gets a negative button only when a negative action is supplied. Fragment
 * variants go through requireContext, which throws when the fragment is not attached.
 */
package quadalin.arch.ext

import android.app.Activity
import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import quadalin.arch.mvvm.desc.StringDesc

/**
 * Resolves the resource to text first, and longer = true maps to Toast.LENGTH_LONG.
 */
fun Context.toastRes(@StringRes textRes: Int, longer: Boolean = false) {
    val text = getString(textRes)
    toast(text, longer)
}

fun Context.toast(text: String, isShowLonger: Boolean) {
    val toastDurationMode = if (isShowLonger) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    Toast.makeText(this, text, toastDurationMode).show()
}

/**
 * The description is resolved against this context before the toast is made.
 */
fun Context.toastDesc(textStringDesc: StringDesc, isShowLonger: Boolean = false) {
    toast(textStringDesc.resolve(this), isShowLonger)
}

/**
 * Needs an attached fragment, because requireContext throws otherwise.
 */
fun Fragment.toastFragment(@StringRes textRes: Int, longer: Boolean = false) {
    requireContext().toast(getString(textRes), longer)
}

/**
 * Passes a null title when titleRes is null, so the dialog shows no title text.
 */
fun Context.showAlertRes(
    @StringRes messageRes: Int,
    @StringRes titleRes: Int? = null,
    @StringRes positiveRes: Int = android.R.string.ok,
    positiveAction: () -> Unit = {},
    @StringRes negativeRes: Int = android.R.string.cancel,
    negativeAction: (() -> Unit)? = null
) = showAlertDialog(
    message = getString(messageRes),
    title = titleRes?.let { getString(it) },
    positiveRes = positiveRes,
    positiveAction = positiveAction,
    negativeRes = negativeRes,
    negativeAction = negativeAction
)

/**
 * negativeRes has no effect unless negativeAction is non-null.
 */
fun Context.showAlertDialog(
    message: String?,
    title: String? = null,
    @StringRes positiveRes: Int = android.R.string.ok,
    positiveAction: () -> Unit = {},
    @StringRes negativeRes: Int = android.R.string.cancel,
    negativeAction: (() -> Unit)? = null
) {
    // The receiver must be an Activity for this cast to succeed, and nothing is shown once that
    // activity is finishing.
    if ((this as Activity).isFinishing) return
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveRes) { di, _ ->
            positiveAction()
            // The caller's action runs before the dialog is dismissed.
            di.dismiss()
        }
    // A null negativeAction leaves the dialog with only the positive button.
    if (negativeAction != null) {
        builder.setNegativeButton(negativeRes) { di, _ ->
            negativeAction()
            di.dismiss()
        }
    }
    // show() both creates the dialog and displays it, with no reference returned to the caller.
    builder.show()
}

/**
 * The strings come from the fragment's resources, and the dialog is built on requireContext.
 */
fun Fragment.showFragmentAlertRes(
    @StringRes messageRes: Int,
    @StringRes titleRes: Int? = null,
    @StringRes positiveRes: Int = android.R.string.ok,
    positiveAction: () -> Unit = {},
    @StringRes negativeRes: Int = android.R.string.cancel,
    negativeAction: (() -> Unit)? = null
) = requireContext().showAlertDialog(
    message = getString(messageRes),
    title = titleRes?.let { getString(it) },
    positiveRes = positiveRes,
    positiveAction = positiveAction,
    negativeRes = negativeRes,
    negativeAction = negativeAction
)

/**
 * Same as showAlertDialog, but the context is taken from the attached fragment.
 */
fun Fragment.showFragmentAlert(
    message: String?,
    title: String? = null,
    @StringRes positiveRes: Int = android.R.string.ok,
    positiveAction: () -> Unit = {},
    @StringRes negativeRes: Int = android.R.string.cancel,
    negativeAction: (() -> Unit)? = null
) = requireContext().showAlertDialog(
    message = message,
    title = title,
    positiveRes = positiveRes,
    positiveAction = positiveAction,
    negativeRes = negativeRes,
    negativeAction = negativeAction
)

/**
 * Both descriptions are resolved against requireContext, and a null title description yields no
 * title.
 */
fun Fragment.showFragmentAlertDesc(
    messageStringDesc: StringDesc,
    titleStringDesc: StringDesc? = null,
    @StringRes positiveRes: Int = android.R.string.ok,
    positiveAction: () -> Unit = {},
    @StringRes negativeRes: Int = android.R.string.cancel,
    negativeAction: (() -> Unit)? = null
) = requireContext().showAlertDialog(
    message = messageStringDesc.resolve(requireContext()),
    title = titleStringDesc?.resolve(requireContext()),
    positiveRes = positiveRes,
    positiveAction = positiveAction,
    negativeRes = negativeRes,
    negativeAction = negativeAction
)

/**
 * Resolves the descriptions against this context, so the same Activity requirement applies.
 */
fun Context.showAlertDialogDesc(
    messageStringDesc: StringDesc,
    titleStringDesc: StringDesc? = null,
    @StringRes positiveRes: Int = android.R.string.ok,
    positiveAction: () -> Unit = {},
    @StringRes negativeRes: Int = android.R.string.cancel,
    negativeAction: (() -> Unit)? = null
) {
    showAlertDialog(
        message = messageStringDesc.resolve(this),
        title = titleStringDesc?.resolve(this),
        positiveRes = positiveRes,
        positiveAction = positiveAction,
        negativeRes = negativeRes,
        negativeAction = negativeAction
    )
}
