/*
 * Carries a place's id, position and type between screens as a Serializable, and can rebuild a
 * Place from them. A null id becomes a fixed placeholder id.
 */
package org.valnoria.areabook.view.map.places

import java.io.Serializable

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.PlaceType
import org.valnoria.areabook.data.entities.Place

class DefinePlaceBoundaryInfo(
    val placeId: String?,
    val placeLatLong: LatLong,
    val placeType: PlaceType
) : Serializable

fun DefinePlaceBoundaryInfo.toPlace(): Place {
    return Place().apply {
        id = placeId ?: "define place boundary"
        lat = placeLatLong.latitude
        lng = placeLatLong.longitude
        type = placeType
    }
}
