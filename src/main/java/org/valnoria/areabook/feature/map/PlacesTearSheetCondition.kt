/*
 * True only when no location is being chosen and placesInArea is non-null and empty.
 */
package org.valnoria.areabook.feature.map

import org.valnoria.areabook.database.entities.Place

internal class PlacesTearSheetCondition {

    operator fun invoke(choosingLocationOnMap: Boolean, placesInArea: List<Place>?): Boolean {
        return !choosingLocationOnMap && placesInArea?.isEmpty() == true
    }
}
