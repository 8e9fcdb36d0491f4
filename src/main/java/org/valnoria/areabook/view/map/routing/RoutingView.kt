/*
 * View contract for routing screens: alerts, generic errors, and the error shown when start equals
 * destination.
 */
package org.valnoria.areabook.view.map.routing

import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.ShowsAlerts

interface RoutingView : ShowsAlerts, BaseErrorView {
    fun showStartAndDestinationAreEqualError()
}
