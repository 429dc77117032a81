package com.garvira.core.utils

import android.Manifest

/**
 * The runtime permissions the app asks for, each under its platform name.
 */
enum class Permission(val uniqueName: String) {
    /**
     * Each must also be declared in the manifest for the request to be granted.
     */
    PHONE(Manifest.permission.CALL_PHONE),
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION)
}
