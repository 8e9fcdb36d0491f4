/*
 * Sends device positions to one LocationUpdateListener using the fused location provider.
 * startLocationUpdates stores the listener, reports the last known location, and then checks the
 * location settings. If the check succeeds, or if the failure is ignored or cannot be fixed, it
 * registers the shared callback on the main looper. If the failure can be resolved, it launches
 * the resolution dialog instead. stopLocationUpdates clears the listener, so settings callbacks
 * still pending return early, and it removes the callback.
 */
package org.valnoria.areabook.core.domain.map

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import org.valnoria.areabook.core.data.extensions.toLatLong
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.map.MapLocationSettingsChangeUnavailableAnalyticEvent
import org.valnoria.areabook.core.logs.Logs

class LocationService(
    private val application: Application,
    private val mapService: MapService
) {

    /**
     * The current receiver, where null means updates are stopped. Both the settings listeners and
     * the location callback check it before acting.
     */
    private var locationUpdateListener: LocationUpdateListener? = null

    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(application)
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(application)
    /**
     * Created once, so the same instance goes to requestLocationUpdates and removeLocationUpdates.
     * A new instance would not remove the registered one.
     */
    private val locationCallback = createLocationCallback()

    /**
     * The permission lint check is suppressed, so location permission must already be granted
     * before this is called.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates(locationUpdateListener: LocationUpdateListener, activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        this.locationUpdateListener = locationUpdateListener
        val locationRequest: LocationRequest = createLocationRequest()
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)

        try {
            // The last location can be null, and then nothing is sent. Only exceptions thrown
            // while starting this call reach the catch.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location: Location? ->
                    location?.toLatLong()?.let { locationUpdateListener.onLocationUpdate(it) }
                }
        } catch (e: Exception) {
            Logs.e("Error getting last location", e)
        }

        // Check whether location settings are satisfied
        settingsClient.checkLocationSettings(builder.build())
            .addOnSuccessListener {
                // Returns if stopLocationUpdates ran before the settings check finished, so no
                // subscription is made after the stop.
                if (this.locationUpdateListener == null) return@addOnSuccessListener
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            }
            .addOnCanceledListener {
                Logs.d("Map location updates cancelled")
            }
            .addOnFailureListener { exception ->
                if (this.locationUpdateListener == null) return@addOnFailureListener
                // When the map service says to ignore resolution, updates are requested even
                // though the settings are not satisfied, and no dialog is shown.
                if (mapService.isIgnoreLocationResolution) {
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                    return@addOnFailureListener
                }

                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    val apiException = exception as ApiException
                    // A RESOLUTION_REQUIRED status launches the system dialog through the caller's
                    // launcher. Updates are not requested on this path.
                    if (apiException.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        val resolvable = exception
                        activityResultLauncher.launch(
                            IntentSenderRequest
                                .Builder(resolvable.resolution)
                                .build()
                        )

                        return@addOnFailureListener
                    }
                }

                // ResolvableApiException is a subclass of ApiException, so a resolvable failure
                // with any other status also reaches this check.
                if (exception is com.google.android.gms.common.api.ApiException) {
                    when (exception.statusCode) {
                        // The settings cannot be changed, so the analytic event is posted and
                        // updates are requested anyway.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            // Location settings are not satisfied. However, we have no way
                            // to fix the settings so we won't show the dialog.
                            Analytics.postEvent(MapLocationSettingsChangeUnavailableAnalyticEvent())

                            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                            return@addOnFailureListener
                        }
                    }
                }

                // Any other failure is only logged. The listener then gets at most the last known
                // location.
                Logs.e("Map location updates failed", exception)
            }
    }

    fun stopLocationUpdates() {
        // The listener is cleared first, so settings callbacks still in flight return without
        // subscribing.
        locationUpdateListener = null

        fusedLocationClient.removeLocationUpdates(locationCallback)
            .addOnFailureListener { e -> Logs.e("stop location updates failed", e) }
    }

    private fun createLocationRequest(): LocationRequest {
        // Uses balanced power priority, asking for an update about every 1000 ms and never more
        // often than every 500 ms.
        return LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, INTERVAL)
            .setMinUpdateIntervalMillis(FASTEST_INTERVAL)
            .build()
    }

    private fun createLocationCallback(): LocationCallback {
        return object : LocationCallback() {

            override fun onLocationResult(locationResult: LocationResult) {
                // toLatLong can return null, and such results are skipped. The listener is read
                // when each result arrives, so nothing is sent after stop.
                locationResult.lastLocation.toLatLong()?.let { locationUpdateListener?.onLocationUpdate(it) }
            }

            /**
             * Changes in availability are not acted on.
             */
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            }
        }
    }
}

/**
 * The requested update interval in milliseconds.
 */
internal const val INTERVAL = 1000L
/**
 * The shortest interval in milliseconds at which updates may arrive.
 */
internal const val FASTEST_INTERVAL = 500L
