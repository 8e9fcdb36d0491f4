@file:JvmName("DefinePlaceBoundaryInfoKt")

package org.valnoria.areabook.view.map.places

import org.valnoria.areabook.data.entities.Place

fun DefinePlaceBoundaryInfo.toPlace(): Place {
    return Place().apply {
        // A null placeId falls back to a fixed placeholder, so the Place always has an id.
        id = placeId ?: "define place boundary"
        lat = placeLatLong.latitude
        lng = placeLatLong.longitude
        type = placeType
    }
}
