// Stand-in for com.master.permissionhelper.PermissionHelper: asks the platform for a set of runtime permissions on
// behalf of an activity or fragment and calls back when they are granted or denied.
package com.master.permissionhelper

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionHelper private constructor(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val permissions: Array<String>,
    private val requestCode: Int
) {
    constructor(activity: Activity, permissions: Array<String>, requestCode: Int) : this(activity, null, permissions, requestCode)

    constructor(fragment: Fragment, permissions: Array<String>, requestCode: Int) : this(null, fragment, permissions, requestCode)

    private var onGranted: (() -> Unit)? = null
    private var onDenied: ((Boolean) -> Unit)? = null

    private val context get() = activity ?: fragment!!.requireContext()

    /** [callback] gets true when a permission was denied for good, so only the app settings can grant it. */
    fun denied(callback: (Boolean) -> Unit) {
        onDenied = callback
    }

    /** Runs [callback] at once when every permission is held, else after the user grants the missing ones. */
    fun requestAll(callback: () -> Unit) {
        onGranted = callback
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
        when {
            missing.isEmpty() -> callback()
            activity != null -> ActivityCompat.requestPermissions(activity, missing, requestCode)
            else -> @Suppress("DEPRECATION") fragment!!.requestPermissions(missing, requestCode)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        if (permissions.isNotEmpty() && denied.isEmpty()) {
            onGranted?.invoke()
        } else {
            onDenied?.invoke(denied.isNotEmpty() && denied.none { shouldShowRationale(it) })
        }
    }

    private fun shouldShowRationale(permission: String) =
        if (activity != null) ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        else fragment!!.shouldShowRequestPermissionRationale(permission)

    /** Opens the system settings screen of this app, where the user can grant what was denied for good. */
    fun openAppDetailsActivity() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (activity != null) activity.startActivity(intent) else fragment!!.startActivity(intent)
    }
}
