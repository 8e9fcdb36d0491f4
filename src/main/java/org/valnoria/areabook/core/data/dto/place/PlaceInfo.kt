/*
 * Describes a place by its label, its latitude and longitude as doubles, and an optional boundary
 * and styling.
 */
package org.valnoria.areabook.core.data.dto.place

import org.valnoria.areabook.core.data.dto.map.PlaceType

/**
 * The generated equals compares boundary by reference, because PlaceBoundary does not override
 * equals.
 */
data class PlaceInfo(
        val id: String?,
        val placeType: PlaceType?,
        val label: String,
        val lat: Double,
        val long: Double,
        val boundary: PlaceBoundary?,
        val emoji: String?,
        val iconColorString: String?,
        val boundaryColorString: String?
)
