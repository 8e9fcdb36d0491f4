/*
 * Keeps the one alert or error shown through Alerts so it can be shown again after the screen is
 * recreated. It passes itself to Alerts as the listener, clears its saved fields on dismiss and
 * forwards each callback outward. StateSaver writes the @State fields in save and reads them in
 * restore, which shows the dialog again.
 */
package org.valnoria.areabook.view.alerts

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.evernote.android.state.State
import com.evernote.android.state.StateSaver

import org.valnoria.areabook.view.ShowsAlerts

class AlertUtil(private val alerts: Alerts, private var context: Context?, private var alertListener: AlertListener?) : AlertListener, ShowsAlerts {

    @State
    var alertBuilder: AlertBuilder? = null

    private var alertDialog: AlertDialog? = null

    @State
    var errorTextResourceId: Int? = null

    /**
     * Only showAlert sets alertBuilder, so an error shown through showError leaves this false.
     */
    val isAlertShowing: Boolean
        get() = alertBuilder != null

    //Delegate for storing
    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        this.alertBuilder = null
        errorTextResourceId = null
        alertListener?.onAlertDismissed(alertBuilder)
    }

    //Delegate for storing
    override fun onAlertChoice(dialog: DialogInterface, index: Int, alertType: AlertType?) {
        alertListener?.onAlertChoice(dialog, index, alertType)
    }

    //Delegate for storing
    override fun onCustomAlertViewAdded(customView: View?) {
        alertListener?.onCustomAlertViewAdded(customView)
    }

    override fun showAlert(alertBuilder: AlertBuilder): AlertDialog? {
        // With no context, as after destroy, nothing is shown and the last stored dialog, possibly
        // null, is returned.
        context?.let {
            this.alertBuilder = alertBuilder
            alertDialog = alerts.showAlert(it, this, alertBuilder)
        }

        return alertDialog
    }

    fun showError(errorTextResourceId: Int) {
        context?.let {
            this.errorTextResourceId = errorTextResourceId
            alertDialog = alerts.showError(it, this, errorTextResourceId)
        }
    }

    fun restore(savedInstanceState: Bundle?) {
        StateSaver.restoreInstanceState(this, savedInstanceState)

        if (alertBuilder != null) {
            // A saved alert takes precedence over a saved error id.
            showAlert(alertBuilder!!)
        } else {
            errorTextResourceId?.let { showError(errorTextResourceId!!) }
        }
    }

    fun save(outState: Bundle) {
        // Nothing is written until a dialog has been shown; once it has been dismissed,
        // onAlertDismissed has already nulled both fields.
        if (alertDialog != null) {
            StateSaver.saveInstanceState(this, outState)
        }
    }

    fun destroy() {
        alertDialog?.dismiss()
        context = null
        alertListener = null
    }
}
