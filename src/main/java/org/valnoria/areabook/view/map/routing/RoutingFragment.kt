/*
 * Base fragment for routing screens that shows a shared alert when a route's start and destination
 * are the same; subclasses supply the view binding.
 */
package org.valnoria.areabook.view.map.routing

import androidx.viewbinding.ViewBinding
import org.valnoria.areabook.R
import org.valnoria.areabook.view.BaseViewBindingFragment
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType

abstract class RoutingFragment<VB: ViewBinding> : BaseViewBindingFragment<VB>(), RoutingView {
    /**
     * The error alert has only a right-side OK button, and its type tag sets it apart from other
     * alerts passed to showAlert.
     */
    override fun showStartAndDestinationAreEqualError() {
        val builder = AlertBuilder(R.string.error, R.string.start_destination_same)
        builder.rightButtonTextResourceId(R.string.ok)
        builder.type = AlertType.ROUTE_START_DESTINATION_SAME
        showAlert(builder)
    }
}
