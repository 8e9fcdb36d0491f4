/*
 * Builds Google Maps intent URIs for locating a place or getting directions, checks that the
 * Google Maps app is installed, and handles a confirmed route. Directions use a web URL when the
 * network util reports online and a navigation URI otherwise, while locate always produces a geo
 * URI. Confirming a route first stores household endpoints as recent locations, then posts a Route
 * analytics event, then passes both endpoints to the caller's callback, with a current-location
 * endpoint refreshed from the map service.
 */
package org.valnoria.areabook.core.domain.map

import android.app.Application
import android.net.Uri
import javax.inject.Inject
import org.valnoria.areabook.core.analytics.map.MapActionAnalyticEvent
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.map.MapAction
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.extensions.isPackageInstalled
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.database.entities.MapLocation

class MapLocationService @Inject constructor(
    private val mapService: MapService,
    private val recentLocationService: RecentLocationService,
    private val application: Application,
    private val networkUtil: NetworkUtil,
) {

    /**
     * Only the package lookup decides the branch, and exactly one of the two callbacks is invoked
     * before this returns.
     */
    fun alertMapProviderOrLocate(onMapsNotInstalled: () -> Unit, doLocate: () -> Unit) {
        val bMapsInstalled = application.isPackageInstalled("com.google.android.apps.maps")

        if (!bMapsInstalled) {
            onMapsNotInstalled()
        } else {
            doLocate()
        }
    }

    /**
     * For each end, coordinates win over the address, and an end with neither is left out.
     * Example: start 1.0,2.0 and destination Park give origin=1.0,2.0&destination=Park after the
     * dir/?api=1& prefix.
     */
    private fun createGoogleMapsDirectionsUriForOnline(startAddressStr: String?, destinationAddressStr: String?, startLatLongStr: String?, destinationLatLongStr: String?): String {
        val origin = if (startAddressStr != null || startLatLongStr != null) {
            "origin=" + (startLatLongStr ?: startAddressStr)
        } else {
            ""
        }
        val destination = if (destinationAddressStr != null || destinationLatLongStr != null) {
            "&destination=" + (destinationLatLongStr ?: destinationAddressStr)
        } else {
            ""
        }

        return createGoogleMapsUri(
            "dir",
            "$origin$destination",
        )
    }

    /**
     * The start point is ignored here, so a call with only a start passes the public method's
     * check but throws IllegalArgumentException when offline.
     */
    private fun createGoogleMapsDirectionsUriForOffline(destinationAddressStr: String?, destinationLatLongStr: String?): String {
        val destination = (
            destinationLatLongStr ?: destinationAddressStr
            ?: throw IllegalArgumentException("either address or coordinate required")
            )
        return "google.navigation:q=$destination"
    }

    private fun createGoogleMapsUri(action: String, parameters: String): String {
        return "https://www.google.com/maps/$action/?api=1&$parameters"
    }

    /**
     * Addresses are URI-encoded and coordinates formatted as latitude,longitude before either
     * builder runs, so the builders insert the text as given. At least one of the four arguments
     * must be non-null, or IllegalArgumentException is thrown.
     */
    fun createGoogleMapsDirectionsUri(
        destinationAddress: String? = null,
        destinationLatLong: LatLong? = null,
        startAddress: String? = null,
        startLatLong: LatLong? = null,
    ): String {
        if (listOf(destinationAddress, destinationLatLong, startAddress, startLatLong).filterNotNull().isEmpty()) {
            throw IllegalArgumentException(("An address or coordinate is required to get google maps directions"))
        }

        val startAddressEncoded = startAddress?.let { Uri.encode(it) }
        val startLatLongStr = startLatLong?.let { "${it.latitude},${it.longitude}" }

        val destinationAddressEncoded = destinationAddress?.let { Uri.encode(it) }
        val destinationLatLongStr = destinationLatLong?.let { "${it.latitude},${it.longitude}" }

        return if (networkUtil.isOnline()) {
            createGoogleMapsDirectionsUriForOnline(startAddressEncoded, destinationAddressEncoded, startLatLongStr, destinationLatLongStr)
        } else {
            createGoogleMapsDirectionsUriForOffline(destinationAddressEncoded, destinationLatLongStr)
        }
    }

    /**
     * A blank or whitespace-only address counts as absent. With coordinates, the address becomes
     * the label in parentheses; without them the 0,0 fallback is used with the encoded address as
     * the query, e.g. the address Main St alone gives geo:0,0?q=Main%20St.
     */
    fun createGoogleMapsLocateUri(address: String? = null, latLong: LatLong? = null): String {
        val addressString = address?.trimToNull()?.let { Uri.encode(it) }
        val latLongString = latLong?.let { "${it.latitude},${it.longitude}" } ?: "0,0"

        return when {
            latLong != null -> when {
                addressString != null -> "geo:$latLongString?q=$latLongString($addressString)"
                else -> "geo:$latLongString?q=$latLongString"
            }
            addressString != null -> "geo:$latLongString?q=$addressString"
            else -> throw IllegalArgumentException("One of address or lat/long must be provided to locate with google maps")
        }
    }

    /**
     * Only a current-location endpoint is replaced, and only when the map service has a last known
     * location; every other location is returned unchanged.
     */
    private fun getRoutingLocation(location: MapLocation): MapLocation {
        val lastLocation = mapService.lastKnownLocation
        return if (lastLocation != null && location is MapLocation.CurrentLocationMapLocation) {
            MapLocation.CurrentLocationMapLocation(lastLocation)
        } else {
            location
        }
    }

    /**
     * Only null counts as missing here, so a blank address passes even though
     * createGoogleMapsLocateUri treats it as absent.
     */
    fun isAbleToMapLocation(address: String?, latLong: LatLong?) =
        address != null || latLong != null

    /**
     * Recents are written start first, then destination, and the route callback runs only after
     * these suspending writes and the analytics post.
     */
    suspend fun onRoutingConfirmed(startLocation: MapLocation, destinationLocation: MapLocation, route: (startLocation: MapLocation?, destinationLocation: MapLocation) -> Unit) {
        if (startLocation is MapLocation.HouseholdMapLocation)
            recentLocationService.addRecentLocation(startLocation)
        if (destinationLocation is MapLocation.HouseholdMapLocation)
            recentLocationService.addRecentLocation(destinationLocation)
        Analytics.postEvent(MapActionAnalyticEvent(MapAction.Route))
        route(getRoutingLocation(startLocation), getRoutingLocation(destinationLocation))
    }
}
