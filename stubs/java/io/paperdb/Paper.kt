// A stand-in for Paper DB (io.paperdb), written from the app's calls for this project's builds and tests.
package io.paperdb

import android.content.Context
import java.io.File

object Paper {

    internal lateinit var root: File

    @JvmStatic
    fun init(context: Context) {
        root = File(context.filesDir, "io.paperdb")
    }

    @JvmStatic
    fun book(name: String): Book = Book(name)
}
