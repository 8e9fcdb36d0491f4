package org.valnoria.areabook.data.dto.place

import org.valnoria.areabook.data.dto.map.PlaceType

/**
 * A place as it is handed to PlaceService.savePlace (written from its callers, PlaceService and
 * MapPlaceSavedAnalyticEvent): a null id is a new place, whose point is lat/long.
 */
class PlaceInfo(
    val id: String?,
    val placeType: PlaceType,
    val label: String?,
    val lat: Double?,
    val long: Double?,
    val boundary: PlaceBoundary?,
)
