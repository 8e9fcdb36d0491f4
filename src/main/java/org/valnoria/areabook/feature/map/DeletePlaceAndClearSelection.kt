/*
 * Deletes a place through the places service, then clears the selected map location.
 */
package org.valnoria.areabook.feature.map

import org.valnoria.areabook.database.entities.Place

suspend fun MapViewModel.deletePlaceAndClearSelection(place: Place) {
    placesService
        .deletePlaceById(place.id)
    selectedMapLocationFlow.value = null
}
