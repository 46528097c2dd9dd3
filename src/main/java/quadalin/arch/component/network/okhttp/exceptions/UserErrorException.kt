/*
 * An IOException for server-reported user errors that holds the server message, which may be null,
 * and an error key.
 */
package quadalin.arch.component.network.okhttp.exceptions

import java.io.IOException

class UserErrorException(message: String?, errorKey: String?) : IOException(message) {

    private val errorMessage: String? = message
    private val errorKey: String? = errorKey

    override val message: String?
        get() = this.errorMessage
}
