/*
 * Wraps the framework's runtime permission calls for activities and fragments around AppPermission
 * values. A request sends one permission name under that permission's own request code. The answer
 * reaches onRequestPermissionsResultReceived, which maps the code back to the AppPermission and
 * routes it to a granted or a denied callback. handlePermission only checks the current grant and
 * never opens a dialog itself.
 */
package com.lanvitix.lightify.device.module

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanvitix.lightify.r2.device.permission.AppPermission

/**
 * Checks and requests runtime permissions for screens, and sorts the answers. Each AppPermission
 * is requested with its own request code, which brings its answer back.
 */
object PermissionHandler {

    fun requestPermission(activity: Activity, appPermission: AppPermission) =
        ActivityCompat.requestPermissions(activity, arrayOf(appPermission.permissionName), appPermission.requestCode)

    /**
     * Goes through the fragment, so the answer arrives at the fragment's own result callback
     * rather than the activity's.
     */
    fun requestPermission(fragment: Fragment, appPermission: AppPermission) =
        fragment.requestPermissions(arrayOf(appPermission.permissionName), appPermission.requestCode)

    /**
     * Calls granted when the permission is held already, else denied, which decides whether to ask.
     */
    fun handlePermission(activity: Activity, appPermission: AppPermission,
                         granted: (AppPermission) -> Unit, denied: (AppPermission) -> Unit) =
        if (ContextCompat.checkSelfPermission(activity, appPermission.permissionName) == PackageManager.PERMISSION_GRANTED)
            granted(appPermission) else denied(appPermission)

    fun handlePermission(fragment: Fragment, appPermission: AppPermission,
                         granted: (AppPermission) -> Unit, denied: (AppPermission) -> Unit) =
        handlePermission(fragment.requireActivity(), appPermission, granted, denied)

    /**
     * An answer to a request of this handler goes to onGranted when everything asked for was
     * granted, else to onDenied (also when the dialog was cancelled). Other request codes are
     * ignored.
     */
    fun onRequestPermissionsResultReceived(requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
                                           onGranted: (AppPermission) -> Unit, onDenied: (AppPermission) -> Unit) {
        // The first AppPermission with a matching code wins, so request codes must be unique among
        // AppPermission.permissions.
        val appPermission = AppPermission.permissions.firstOrNull { it.requestCode == requestCode } ?: return
        // all() is true for an empty array, so the isNotEmpty test is what sends an empty answer
        // to onDenied; when several results come back, a single refusal is enough.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onGranted(appPermission)
        } else {
            onDenied(appPermission)
        }
    }
}
