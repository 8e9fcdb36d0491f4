/*
 * Streams device locations to one LocationUpdateListener using the fused location provider.
 * startLocationUpdates stores the listener, then asks the settings client whether a high-accuracy
 * request can be met. Updates start when the check succeeds, when MapService says to ignore
 * resolution, or when settings cannot be changed; a resolvable failure instead opens the system
 * settings dialog through the given activity. A single shared callback forwards availability and
 * fixes to whichever listener is currently stored, on the main looper. stopLocationUpdates clears
 * that listener and removes the callback, so the settings check's pending callbacks stop short.
 */
package org.valnoria.areabook.domain.map

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.domain.analytics.map.MapLocationSettingsChangeUnavailableAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.toLatLong
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.util.isPermissionGranted

/**
 * Update interval in milliseconds; FASTEST_INTERVAL below halves it, so updates arrive at most
 * every 500 ms.
 */
private const val INTERVAL = 1000L

private const val FASTEST_INTERVAL = INTERVAL / 2

@Singleton
class LocationService @Inject constructor(
    private val application: Application,
    private val mapService: MapService,
) {

    private val settingsClient = LocationServices.getSettingsClient(application)
    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(application)
    /**
     * Built once and kept, because removeLocationUpdates only removes updates registered with this
     * same callback object.
     */
    private val locationCallback: LocationCallback = createLocationCallback()

    /**
     * Null means no updates are wanted; the asynchronous settings callbacks and the location
     * callback all check it before acting.
     */
    private var locationUpdateListener: LocationUpdateListener? = null

    fun startLocationUpdates(activity: Activity, requestCode: RequestCode, locationUpdateListener: LocationUpdateListener) {
        // Set before the settings check starts, so its callbacks see the listener; a later call
        // replaces the earlier listener.
        this.locationUpdateListener = locationUpdateListener

        val locationRequest = createLocationRequest()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val locationSettingsResponseTask: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(builder.build())

        locationSettingsResponseTask
            .addOnSuccessListener {
                // Covers stopLocationUpdates being called while the settings check was still
                // running, so updates are not started after a stop.
                if (this.locationUpdateListener == null) return@addOnSuccessListener
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            }
            .addOnCanceledListener {
                Logs.d("Map location updates cancelled")
            }
            .addOnFailureListener {
                if (this.locationUpdateListener == null) return@addOnFailureListener
                // When resolution is to be ignored, updates are requested anyway, without showing
                // any settings prompt.
                if (mapService.isIgnoreLocationResolution) {
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                } else {
                    if (it is ResolvableApiException) {
                        if (it.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            // Shows the system dialog; its outcome goes back to the activity under
                            // requestCode.code, and no updates are requested on this path.
                            it.startResolutionForResult(activity, requestCode.code)
                            return@addOnFailureListener
                        }
                    }

                    // Settings cannot be changed on this device, so the event is recorded and
                    // updates are requested with whatever accuracy is available.
                    if (it is ApiException && it.statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                        Analytics.postEvent(MapLocationSettingsChangeUnavailableAnalyticEvent())

                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                    } else {
                        Logs.e("Map location updates failed", it)
                    }
                }
            }
    }

    fun stopLocationUpdates() {
        // Cleared first, so any settings-check callback still pending returns early and late
        // location callbacks reach no listener.
        this.locationUpdateListener = null
        fusedLocationClient.removeLocationUpdates(locationCallback)
            .addOnFailureListener {
                Logs.e("stop location updates failed", it)
            }
    }

    /**
     * True only when neither fine nor coarse location permission is granted; either one alone
     * counts as having permission.
     */
    fun isMissingLocationPermission() = !application.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) && !application.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun createLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            interval = INTERVAL
            fastestInterval = FASTEST_INTERVAL
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private fun createLocationCallback() = object : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            // The null-safe comparison means a null availability is treated as unavailable, and no
            // call is made.
            if (locationAvailability?.isLocationAvailable == true) {
                locationUpdateListener?.onLocationAvailable()
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            // A result with no last location, or one that toLatLong maps to null, is dropped
            // without notifying the listener.
            locationResult.lastLocation?.toLatLong()?.let { latLong ->
                locationUpdateListener?.onLocationUpdate(latLong)
            }
        }
    }
}
