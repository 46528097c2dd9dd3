/*
 * Asks for POST_NOTIFICATIONS through kpermissions from a fragment or an activity. The call
 * suspends until the user answers. It returns whether the result for the single requested
 * permission is granted.
 */
package quadalin.arch.ext

import android.Manifest

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.fondesa.kpermissions.isGranted
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder

/**
 * first() picks the only result, because exactly one permission is requested.
 */
suspend fun Fragment.requestNotificationPermission() = permissionsBuilder(Manifest.permission.POST_NOTIFICATIONS)
    .build()
    .sendSuspend()
    .first()
    .isGranted()

suspend fun FragmentActivity.requestNotificationPermissionActivity() = permissionsBuilder(Manifest.permission.POST_NOTIFICATIONS)
    .build()
    .sendSuspend()
    .first()
    .isGranted()
