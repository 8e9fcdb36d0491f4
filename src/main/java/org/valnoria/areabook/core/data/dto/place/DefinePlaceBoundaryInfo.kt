/*
 * Bundles a place's id, position, type, emoji and colour strings into one Serializable object.
 * Only placeLatLong is non-null.
 */
package org.valnoria.areabook.core.data.dto.place

import java.io.Serializable

import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.map.PlaceType

class DefinePlaceBoundaryInfo(
        val placeId: String?,
        val placeLatLong: LatLong,
        val placeType: PlaceType?,
        val emoji: String?,
        val iconColorString: String?,
        val boundaryColorString: String?,
) : Serializable
