/*
 * Holds one marker's position, stacking order, key, an optional icon that defaults to null, and
 * the stored location it shows.
 */
package org.valnoria.areabook.feature.map

import android.graphics.Bitmap
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.database.entities.MapLocation

data class MapMarkerInfo(
    val latLong: LatLong,
    val zIndex: Float,
    val markerKey: String,
    val iconBitmap: Bitmap? = null,
    val mapLocation: MapLocation,
)
