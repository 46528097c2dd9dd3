/*
 * Shared formatter that renders dates as day, full month name and two-digit year in the device
 * locale.
 */
package quadalin.lovechat.model

import java.text.SimpleDateFormat
import java.util.Locale

val dateFormat = SimpleDateFormat(
    "dd MMMM yy",
    Locale.getDefault()
)
