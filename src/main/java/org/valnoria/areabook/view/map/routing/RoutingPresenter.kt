/*
 * Runs the route-confirmation flow shared by routing screens. confirmRouting stores both
 * endpoints, then passes onRoutingConfirmed as the callback to alertMapProviderOrLocate. Inside
 * doAsync, that step saves person locations as recents. It then either shows the equal-endpoints
 * error, or posts analytics, assigns coordinates for the current location and hands both endpoints
 * to the router. View and router calls switch to Dispatchers.Main.
 */
package org.valnoria.areabook.view.map.routing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.domain.analytics.map.MapActionAnalyticEvent
import org.valnoria.areabook.domain.map.MapAction
import org.valnoria.areabook.domain.map.MapLocationService
import org.valnoria.areabook.domain.map.RecentLocationService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

abstract class RoutingPresenter<V: RoutingView, R: RoutingRouter>(
    private val mapLocationService: MapLocationService,
    private val recentLocationService: RecentLocationService,
): BasePresenter<V>() {

    /**
     * Endpoints live in fields because onRoutingConfirmed runs later as a callback and reads them
     * then; a second confirmRouting before the callback fires replaces them.
     */
    private var routingStartLocation: MapLocation? = null
    private var routingDestinationLocation: MapLocation? = null

    fun confirmRouting(startLocation: MapLocation?, destinationLocation: MapLocation?) {
        routingStartLocation = startLocation
        routingDestinationLocation = destinationLocation

        mapLocationService.alertMapProviderOrLocate(routingView) { onRoutingConfirmed() }
    }

    private fun onRoutingConfirmed() {
        doAsync {
            // Person locations are saved as recents before the equality check, so they are
            // recorded even when the route is refused.
            routingStartLocation?.takeIf { it.isPersonLocation }?.let { recentLocationService.addRecentLocation(it) }
            routingDestinationLocation?.takeIf { it.isPersonLocation }?.let { recentLocationService.addRecentLocation(it) }
            // Compares with equals, so two null endpoints also count as equal and show the error.
            if (routingStartLocation == routingDestinationLocation) {
                withContext(Dispatchers.Main) {
                    routingView.showStartAndDestinationAreEqualError()
                }
            } else {
                Analytics.postEvent(MapActionAnalyticEvent(MapAction.Route))
                mapLocationService.assignLatLongForCurrentLocation(arrayOf(routingStartLocation, routingDestinationLocation))
                withContext(Dispatchers.Main) {
                    routingRouter.openGoogleMaps(routingStartLocation, routingDestinationLocation)
                }
            }
        }.onError {
            Logs.e("Error onRoutingConfirmed", it)
            routingView.showCompleteActionError()
        }
    }

    /**
     * Supplied by subclasses and read only when the confirmation callback runs, not at
     * construction.
     */
    abstract val routingView: V
    abstract val routingRouter: R
}
