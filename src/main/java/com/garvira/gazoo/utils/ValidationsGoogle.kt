/*
 * Checks whether Google Play services can be used on the device, from either an Activity or any
 * Context. Only ConnectionResult.SUCCESS counts, so outdated, disabled or missing services all
 * give false.
 */
package com.garvira.gazoo.utils

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class ValidationsGoogle {

    fun isGooglePlayServicesAvailable(activity: Activity): Boolean {

        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        return status == ConnectionResult.SUCCESS
    }



    fun isGooglePlayServicesAvailable(context: Context): Boolean {

        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
        return status == ConnectionResult.SUCCESS

    }

}
