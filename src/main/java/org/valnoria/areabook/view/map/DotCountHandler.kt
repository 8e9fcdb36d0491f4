/*
 * Decides whether to show the places info tear sheet, then waits off the main thread until the
 * expected number of map annotations has loaded, and reports success or failure back to the
 * presenter.
 */
package org.valnoria.areabook.view.map

import org.valnoria.areabook.R
import org.valnoria.areabook.domain.analytics.map.MapPlacesTearSheetShownEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsyncIO

private class DotCountHandler(val presenter: MapPresenter): ((DotCount) -> Unit) {

    override fun invoke(dotCount: DotCount) {
        if (!presenter.mapService.isHidePlacesTearSheet) {
            if (dotCount.places == 0) {
                Analytics.postEvent(MapPlacesTearSheetShownEvent());
                presenter.mapView.setAndShowTearSheet(R.string.map_places_info);
            } else {
                // Once any place exists the flag is set, so later counts skip the tear sheet
                // check.
                presenter.mapService.isHidePlacesTearSheet = true
            }
        }
        presenter.doAsyncIO {
            // Expected total, e.g. 4 household dots plus 2 places, 1 meetinghouse and 0 temples
            // waits for 7.
            presenter.waitForAnnotationsToLoad(presenter.mapView.getNumHouseholdDots() + dotCount.places + dotCount.meetinghouses + dotCount.temples)
        }.onSuccess {
            presenter.onAnnotationsLoaded()
        }.onError { e ->
            presenter.onWaitingForAnnotationsToLoadError(e)
        }
    }
}
