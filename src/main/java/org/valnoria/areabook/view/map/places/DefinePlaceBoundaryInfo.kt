package org.valnoria.areabook.view.map.places

import java.io.Serializable

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.PlaceType

/**
 * Serializable so it can be passed as an intent extra; placeId may be null.
 */
class DefinePlaceBoundaryInfo(
    val placeId: String?,
    val placeLatLong: LatLong,
    val placeType: PlaceType
) : Serializable
