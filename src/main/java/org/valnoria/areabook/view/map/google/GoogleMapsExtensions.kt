/*
 * Shows a one-button alert saying Google Maps is not installed, tagged with its own alert type so
 * the receiver can tell it apart from other alerts.
 */
package org.valnoria.areabook.view.map.google

import org.valnoria.areabook.R
import org.valnoria.areabook.view.ShowsAlerts
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType

fun ShowsAlerts.alertGoogleMapsNotInstalled() {
    val builder = AlertBuilder(
        R.string.google_maps_not_installed,
        R.string.google_maps_not_installed_text
    )
    builder.rightButtonTextResourceId(R.string.ok)
    builder.type = AlertType.GOOGLE_MAPS_NOT_INSTALLED
    showAlert(builder)
}
