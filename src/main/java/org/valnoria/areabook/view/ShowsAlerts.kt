/*
 * Views that can show an alert from an AlertBuilder.
 */
package org.valnoria.areabook.view

import androidx.appcompat.app.AlertDialog
import org.valnoria.areabook.view.alerts.AlertBuilder

interface ShowsAlerts {
    fun showAlert(alertBuilder: AlertBuilder) : AlertDialog?
}
