/*
 * Runs a suspend request and wraps its value in Success; only an HttpException becomes Error, and
 * other exceptions propagate.
 */
@file:JvmName("ResultKt")

package quadalin.arch.component.network

import retrofit2.HttpException

suspend fun handleRequest(requestFunc: suspend () -> Any): Result<Any> {
    return try {
        val response = requestFunc()
        Result.Success(response)
    } catch (e: HttpException) {
        Result.Error(e)
    }
}
