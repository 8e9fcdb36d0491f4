/*
 * Stores PlaceType as an integer via toDbValue and restores it from a nullable id.
 */
package org.valnoria.areabook.data.converters

import org.valnoria.areabook.data.dto.map.PlaceType

class PlaceTypeDbConverter {
    fun placeTypeToInt(model: PlaceType) =
        model.toDbValue()

    fun fromPlaceTypeId(placeTypeId: Int?) =
        PlaceType.fromPlaceTypeId(placeTypeId)
}
