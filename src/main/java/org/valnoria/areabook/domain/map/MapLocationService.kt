/*
 * Builds Google Maps URIs and supplies map helpers to callers. Locate URIs use the geo scheme.
 * Directions use a web URL when the device is online, and a navigation URI holding only the
 * destination when offline. Addresses are URI-encoded, and coordinates are written as "lat,long",
 * taking precedence over the address wherever only one can be used.
 * assignLatLongForCurrentLocation fills current-location entries from MapService before such URIs
 * are built.
 */
package org.valnoria.areabook.domain.map

import android.app.Application
import android.net.Uri

import javax.inject.Inject

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.view.ShowsAlerts
import org.valnoria.areabook.view.map.google.alertGoogleMapsNotInstalled
import org.valnoria.areabook.view.util.isPackageInstalled

class MapLocationService @Inject constructor(
    private val mapService: MapService,
    private val application: Application,
    private val networkUtil: NetworkUtil,
){

    /**
     * Read once when the instance is built and never updated, unlike the directions builder, which
     * checks connectivity on every call.
     */
    private val isStartLocationSupported = networkUtil.isOnline()

    fun isStartLocationSupported(): Boolean {
        return isStartLocationSupported
    }

    fun alertMapProviderOrLocate(alerter: ShowsAlerts, doLocate: () -> Unit) {
        if (!application.isPackageInstalled("com.google.android.apps.maps")) {
            alerter.alertGoogleMapsNotInstalled()
        } else {
            doLocate()
        }
    }

    /**
     * Only entries flagged as current location are overwritten; null entries and other locations
     * keep their values.
     */
    suspend fun assignLatLongForCurrentLocation(locations: Array<MapLocation?>) {
        locations.forEach {
            if (it?.isCurrentLocation == true) {
                it.latLong = mapService.getLastKnownLocationOrDefault()
            }
        }
    }

    fun createGoogleMapsLocateUri(address: String? = null, latLong: LatLong? = null): String {
        val encodedAddress = address?.let { Uri.encode(it) }
        // "0,0" only appears when there is an address but no coordinate, giving
        // "geo:0,0?q=<address>"; e.g. latLong 1.5,2.5 with address "A B" gives
        // "geo:1.5,2.5?q=1.5,2.5(A%20B)".
        val latLongString = latLong?.let { "${latLong.latitude},${latLong.longitude}" } ?: "0,0"

        return when {
            latLong != null -> {
                if (encodedAddress != null) {
                    "geo:$latLongString?q=$latLongString($encodedAddress)"
                } else {
                    "geo:$latLongString?q=$latLongString"
                }
            }
            encodedAddress != null -> "geo:$latLongString?q=$encodedAddress"
            else -> throw IllegalArgumentException("One of address or lat/long must be provided to locate with google maps")
        }
    }

    fun createGoogleMapsDirectionsUri(
        destinationAddress: String? = null,
        destinationLatLong: LatLong? = null,
        startAddress: String? = null,
        startLatLong: LatLong? = null
    ): String {
        // Passes if any one of the four is given; offline, the destination is still required, and
        // requireNotNull throws IllegalArgumentException without one.
        if (destinationAddress == null && destinationLatLong == null && startAddress == null && startLatLong == null) {
            throw IllegalArgumentException("An address or coordinate is required to get google maps directions")
        }

        val encodedStartAddress = startAddress?.let { Uri.encode(it) }
        val encodedStartLatLong = startLatLong?.let { "${it.latitude},${it.longitude}" }
        val encodedDestinationAddress = destinationAddress?.let { Uri.encode(it) }
        val encodedDestinationLatLong = destinationLatLong?.let { "${it.latitude},${it.longitude}" }

        // The start is used only online; the offline navigation URI always starts from the
        // device's own position.
        return if (networkUtil.isOnline()) {
            createGoogleMapsDirectionsUriForOnline(encodedStartAddress, encodedDestinationAddress, encodedStartLatLong, encodedDestinationLatLong)
        } else {
            createGoogleMapsDirectionsUriForOffline(encodedDestinationAddress, encodedDestinationLatLong)
        }
    }

    private fun createGoogleMapsDirectionsUriForOffline(
        destinationAddressStr: String?,
        destinationLatLongStr: String?
    ): String {
        // Coordinates win over the address when both are present.
        return "google.navigation:q=" + requireNotNull(destinationLatLongStr ?: destinationAddressStr) { "either address or coordinate required" }
    }

    private fun createGoogleMapsDirectionsUriForOnline(
        startAddressStr: String?,
        destinationAddressStr: String?,
        startLatLongStr: String?,
        destinationLatLongStr: String?
    ): String {
        val sb = StringBuilder()

        if (startAddressStr != null || startLatLongStr != null) {
            sb.append("origin=")
            sb.append(startLatLongStr ?: startAddressStr)
        }

        if (destinationAddressStr != null || destinationLatLongStr != null) {
            sb.append("&destination=")
            sb.append(destinationLatLongStr ?: destinationAddressStr)
        }

        return createGoogleMapsUri("dir", sb.toString())
    }

    private fun createGoogleMapsUri(action: String, parameters: String): String {
        return "https://www.google.com/maps/$action/?api=1&$parameters"
    }

    /**
     * Same condition createGoogleMapsLocateUri needs to avoid throwing: at least one of address or
     * coordinate.
     */
    fun isAbleToMapLocation(address: String?, latLong: LatLong?) = address != null || latLong != null
}
