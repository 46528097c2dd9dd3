// A stand-in for kpermissions-coroutines (com.fondesa.kpermissions.coroutines), written from the app's calls for this project's builds and tests.
package com.fondesa.kpermissions.coroutines

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Sends the request and suspends until its result arrives. */
suspend fun PermissionRequest.sendSuspend(): List<PermissionStatus> = suspendCoroutine { continuation ->
    addListener(object : PermissionRequest.Listener {
        override fun onPermissionsResult(result: List<PermissionStatus>) {
            removeListener(this)
            continuation.resume(result)
        }
    })
    send()
}
