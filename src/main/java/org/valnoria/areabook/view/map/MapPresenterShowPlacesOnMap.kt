package org.valnoria.areabook.view.map

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MapPresenter.showPlacesOnMap(): Int {
    val places =  if (!mapService.isShowPlaces) listOf() else placesService.getAllPlaces()
    // An empty list skips the view call, so this function leaves places that are already plotted
    // as they are.
    if (places.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            mapView.plotPlacesOnMap(places)
        }
    }
    return places.size
}
