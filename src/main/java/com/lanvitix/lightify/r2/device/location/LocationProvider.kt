/*
 * Asks the first enabled location provider, network before GPS, for a single fix. It reports the
 * outcome through LocationCallback: noProviderEnabled when neither provider is on,
 * failedToFetchLocation when the request itself is refused, or onNewLocationAvailable with
 * latitude and longitude once a fix arrives. If no fix ever arrives, no callback is made.
 */
package com.lanvitix.lightify.r2.device.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.lanvitix.lightify.r2.domain.location.LocationModel

/**
 * Fetches the phone's current location once, from the network provider or else GPS, and reports
 * it through a LocationCallback. The caller asks for the location permission first.
 */
class LocationProvider {

    interface LocationCallback {
        fun onNewLocationAvailable(location: LocationModel)
        fun noProviderEnabled()
        fun failedToFetchLocation()
    }

    @SuppressLint("MissingPermission")
    fun requestSingleUpdate(context: Context, callback: LocationCallback) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With both providers enabled, NETWORK_PROVIDER is chosen, because firstOrNull stops at
        // the first match in the list order.
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
                .firstOrNull { locationManager.isProviderEnabled(it) }
        if (provider == null) {
            callback.noProviderEnabled()
            return
        }
        try {
            // The main looper makes onLocationChanged run on the main thread, so the callback can
            // update the UI directly. The other listener methods are deliberately empty.
            locationManager.requestSingleUpdate(provider, object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    callback.onNewLocationAvailable(LocationModel(location.latitude, location.longitude))
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // A SecurityException is thrown here when the location permission has not been granted
            // at call time.
            callback.failedToFetchLocation()
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException is thrown by LocationManager for a provider it does not
            // know.
            callback.failedToFetchLocation()
        }
    }
}
