package quadalin.lovechat.model

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Built once, so month names follow the default locale at first use; later locale changes are not
 * picked up.
 */
private val dateFormat = SimpleDateFormat(
    "dd MMMM yy",
    Locale.getDefault()
)

/**
 * Returns that single shared formatter on every call, not a new one.
 */
fun dateFormat() = dateFormat
