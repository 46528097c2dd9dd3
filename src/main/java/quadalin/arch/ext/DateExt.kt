/*
 * Reads the current instant as a Date from a fresh Calendar.
 */
package quadalin.arch.ext

import java.util.Calendar
import java.util.Date

fun now(): Date = Calendar.getInstance().time
