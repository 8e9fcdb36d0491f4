package org.valnoria.areabook.view.map

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MapPresenter.loadHouseholdsOnMap(): Int {
    val households = mapService.getMappableHouseholdsSortedByStatusRank(filterSettingsService.getCurrentFilterSettingsCopy())

    // Plotting touches the map view, so it is switched to the main thread.
    withContext(Dispatchers.Main) {
        mapView?.plotHouseholdsOnMap(households)
    }

    // This is the number of households fetched, even when mapView is null and nothing was plotted.
    return households.size
}
