/*
 * Holds an Android Context but declares no members that use it.
 */
package quadalin.arch.utils

import android.content.Context

class FileManager(private val context: Context)
