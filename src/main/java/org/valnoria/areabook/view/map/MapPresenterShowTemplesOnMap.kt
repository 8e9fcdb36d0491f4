package org.valnoria.areabook.view.map

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MapPresenter.showTemplesOnMap(): Int {
    val temples = if (!mapService.isShowTemples) listOf() else templeService.getTemples()
    // This call runs even when the setting is off, passing an empty list.
    withContext(Dispatchers.Main) {
        mapView.plotTemples(temples)
    }
    return temples.size
}
