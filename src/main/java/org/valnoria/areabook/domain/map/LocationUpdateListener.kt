/*
 * Callbacks that LocationService calls on the main looper for availability and new coordinates.
 */
package org.valnoria.areabook.domain.map

import org.valnoria.areabook.data.dto.map.LatLong

interface LocationUpdateListener {
    fun onLocationAvailable()

    fun onLocationUpdate(latLong: LatLong)
}
