package org.valnoria.areabook.view.map

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the list on the caller's context, hands it to the view on Dispatchers.Main, and returns
 * how many were passed. That count is 0 when the setting is off.
 */
internal suspend fun MapPresenter.showMeetinghousesOnMap(): Int {
    val meetinghouses =  if (!mapService.isShowMeetinghouses) listOf() else churchUnitService.getMappableMeetinghouses()
    // The view call runs even for an empty list, unlike showPlacesOnMap.
    withContext(Dispatchers.Main) {
        showMeetinghousesOnMapView(meetinghouses)
    }
    return meetinghouses.size
}
