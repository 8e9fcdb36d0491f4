package org.valnoria.areabook.view.map

/**
 * Does nothing when mapView is null, so callers need no null check.
 */
private fun MapPresenter.plotMeetingHousesOnMap(meetingHouses: List<ListMeetinghouse>) {
    mapView?.plotMeetingHouses(meetingHouses)
}
