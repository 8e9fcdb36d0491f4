/*
 * Callbacks for an alert's button choice, its dismissal, and a custom view being attached.
 */
package org.valnoria.areabook.view.alerts

import android.content.DialogInterface
import android.view.View

interface AlertListener {
    fun onAlertChoice(dialog: DialogInterface, index: Int, alertType: AlertType?)
    fun onAlertDismissed(alertBuilder: AlertBuilder)
    fun onCustomAlertViewAdded(customView: View?)
}
