/*
 * Turns an AlertBuilder description into a shown AlertDialog and reports user actions to an
 * AlertListener. showAlert calls the other methods in a fixed order: choices and buttons go on the
 * AlertDialog.Builder, the custom layout is filled when requested, the dialog is created and
 * titled, its window and cancel rules are set, and after show the button clicks are rerouted.
 * Button taps record which side was pressed on the AlertBuilder itself and cancel the dialog, and
 * the dismiss callback hands that same AlertBuilder back to the listener.
 */
package org.valnoria.areabook.view.alerts

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.util.setTextOrHide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.toResourceString

/**
 * Fraction by which the window behind the dialog is darkened, from 0 for none to 1 for fully dark.
 */
private const val DIM_AMOUNT = 0.6f

class Alerts @Inject constructor() {

    private fun setTitle(alertBuilder: AlertBuilder, alertDialog: AlertDialog) {
        //Set alert title
        val title = alertBuilder.title
            ?: run {
               // Falls back from the literal title to the resource id, formatted with
               // titleResourceParams when given; with neither, title is null.
               alertBuilder.titleResourceId?.let { titleResourceId ->
                   alertBuilder.titleResourceParams?.let { titleResourceParams ->
                       titleResourceId.toResourceString(*titleResourceParams)
                   } ?: run {
                       titleResourceId.toResourceString()
                   }
               }
           }

        // If there is a sub title, a layout, a list or single choices list, then set title on alertDialog, otherwise use setMessage
        if (alertBuilder.subTitleResourceId != null
            || alertBuilder.subTitle != null
            || alertBuilder.customLayoutResourceId != null
            || alertBuilder.listStrings != null
            || alertBuilder.singleChoiceItems != null
        ) {
            alertDialog.setTitle(title)
        } else {
            // An alert with just a title and buttons shows its text in the message area, since
            // nothing else fills the body.
            alertDialog.setMessage(title)
        }
    }

    private fun setSubTitle(context: Context, alertBuilder: AlertBuilder, customView: View) {
        //If sub title is set, then set it (this only comes from the custom alert layout)
        val subTitleTextView = customView.findViewById<View>(R.id.alert_subtitle) as TextView
        // The colour is applied whenever given, even if no subtitle text is found below.
        alertBuilder.subTitleColorResourceId?.let {
            subTitleTextView.setTextColor(it.toColorInt(context))
        }
        // A literal subTitle wins over subTitleResourceId; with neither, null is passed on to
        // setTextOrHide.
        val subTitle = alertBuilder.subTitle ?: alertBuilder.subTitleResourceId?.let {
            it.toResourceString()
        }
        subTitleTextView.setTextOrHide(subTitle)
    }

    private fun setExtraSubTitle(alertBuilder: AlertBuilder, customView: View) {
        //If extra sub title is set, then set it (this only comes from the custom alert layout)
        val extraSubTitleTextView = customView.findViewById<View>(R.id.alert_extra_subtitle) as TextView
        // Without extraSubTitleResourceId the view is left as the alert layout defines it.
        alertBuilder.extraSubTitleResourceId?.let {
            extraSubTitleTextView.setTextOrHide(it.toResourceString())
        }
    }

    private fun setCustomLayout(context: Context, alertBuilder: AlertBuilder, customView: View, alertListener: AlertListener) {
        //If the custom layout is set, add it into the custom alert layout's frame layout
        alertBuilder.customLayoutResourceId?.let { customLayoutResourceId ->
            val addedCustomView = LayoutInflater.from(context).inflate(customLayoutResourceId, null)
            val customAlertBodyFrameLayout = customView.findViewById<View>(R.id.alert_custom_body) as FrameLayout
            customAlertBodyFrameLayout.addView(addedCustomView)
            // The listener gets the inflated view before the frame is shown, so it can look up and
            // fill the custom layout's children.
            alertListener.onCustomAlertViewAdded(addedCustomView)
            customAlertBodyFrameLayout.show()
        }
    }

    private fun setList(context: Context, alertBuilder: AlertBuilder, customView: View) {
        alertBuilder.listStrings?.let { items ->
            val listTitleTextView = customView.findViewById<View>(R.id.alert_list_title_textview) as TextView
            val listView = customView.findViewById<View>(R.id.alert_list_view) as ListView
            // Example: with bullets on, "Milk" becomes "•  Milk", a bullet and two spaces before
            // the item.
            val displayItems = if (alertBuilder.isAddBulletPointsToList) { items.map { "\u2022  $it" } } else items
            listView.adapter = ArrayAdapter(context, R.layout.item_alert, displayItems)
            // The list title is only touched when a resource id is given.
            alertBuilder.listTitleResourceId?.let {
                listTitleTextView.setTextOrHide(it.toResourceString())
            }
            listView.show()
        }
    }

    private fun setSingleChoicesList(alertBuilder: AlertBuilder, alertDialogBuilder: AlertDialog.Builder, alertListener: AlertListener) {
        // Passing selectedChoiceIndex marks that row as checked; each tap reports the row index
        // and alert type to the listener without closing the dialog.
        alertBuilder.singleChoiceItems?.let { choices ->
            alertDialogBuilder.setSingleChoiceItems(choices.toArrayList().toTypedArray(), alertBuilder.selectedChoiceIndex) { dialog, which ->
                alertListener.onAlertChoice(dialog, which, alertBuilder.type)
            }
        }
    }

    private fun setRightButton(alertBuilder: AlertBuilder, alertDialogBuilder: AlertDialog.Builder) {
        //Add the positive button
        val buttonTextResourceId = alertBuilder.rightButtonTextResourceId ?: R.string.ok
        // A null listener is given here; the real click handling is set in adjustRightButton once
        // the dialog is shown. Without a right text the button reads R.string.ok.
        alertDialogBuilder.setPositiveButton(buttonTextResourceId, null)
    }

    private fun adjustRightButton(context : Context, alertBuilder: AlertBuilder, alertDialog: AlertDialog) {
        //Replace the default click handling of the dialog positive button
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // isActionDisabled blocks a second tap between the first tap and the dismiss callback,
            // which resets it.
            if (alertBuilder.isActionDisabled) return@setOnClickListener

            alertBuilder.isActionDisabled = true
            alertBuilder.isRightButtonPressed = true
            alertBuilder.isLeftButtonPressed = false
            // Cancelling leads to dismissal, so onAlertDismissed runs with the pressed flags
            // already set and the listener can tell which button closed the alert.
            alertDialog.cancel()
        }

        alertBuilder.rightButtonColorResourceId?.let {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, it))
        }
    }

    private fun setLeftButton(alertBuilder: AlertBuilder, alertDialogBuilder: AlertDialog.Builder) {
        //Add the negative button
        alertBuilder.leftButtonTextResourceId?.let { leftButtonTextResourceId ->
            alertDialogBuilder.setNegativeButton(leftButtonTextResourceId, null)
        }
    }

    private fun adjustLeftButton(context : Context, alertBuilder: AlertBuilder, alertDialog: AlertDialog) {
        // Only a left button that was added in setLeftButton gets the handler; its flags mirror
        // the right button with left pressed.
        alertBuilder.leftButtonTextResourceId?.let {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
                if (alertBuilder.isActionDisabled) return@setOnClickListener

                alertBuilder.isActionDisabled = true
                alertBuilder.isRightButtonPressed = false
                alertBuilder.isLeftButtonPressed = true
                alertDialog.cancel()
            }
        }

        alertBuilder.leftButtonColorResourceId?.let {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, it))
        }
    }

    fun showAlert(context: Context, alertListener: AlertListener, alertBuilder: AlertBuilder) : AlertDialog {
        // First, make the builder
        val alertDialogBuilder = AlertDialog.Builder(context)

        setSingleChoicesList(alertBuilder, alertDialogBuilder, alertListener)

        //Add the buttons
        setLeftButton(alertBuilder, alertDialogBuilder)
        setRightButton(alertBuilder, alertDialogBuilder)

        // Subtitle, extra subtitle, custom body and list exist only in the custom alert layout, so
        // they are skipped unless isCustom is set.
        if (alertBuilder.isCustom) {
            val customView = LayoutInflater.from(context).inflate(R.layout.alert, null)
            alertDialogBuilder.setView(customView)
            setSubTitle(context, alertBuilder, customView)
            setExtraSubTitle(alertBuilder, customView)
            setCustomLayout(context, alertBuilder, customView, alertListener)
            setList(context, alertBuilder, customView)
        }

        // create the alert (not a builder)
        val alertDialog = alertDialogBuilder.create()

        // Add title
        setTitle(alertBuilder, alertDialog)

        //Add a dim at 60%
        alertDialog.window?.setDimAmount(DIM_AMOUNT)

        //Add the dim functionality
        alertDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The popup background colour replaces the default window background.
        alertDialog.window?.setBackgroundDrawable(R.color.popup_background.toDrawable(context))

        // Both flags come straight from the builder; with isCancelable false, the back key does
        // not close the dialog.
        alertDialog.setCanceledOnTouchOutside(alertBuilder.isCancelOnTapOutside)
        alertDialog.setCancelable(alertBuilder.isCancelable)

        //When dismissed, notify listener
        alertDialog.setOnDismissListener {
            alertListener.onAlertDismissed(alertBuilder)
            // Re-enabling actions here lets the same AlertBuilder, such as one restored by
            // AlertUtil, be shown again with working buttons.
            alertBuilder.isActionDisabled = false
        }

        //Show the dialog
        alertDialog.show()

        // The buttons are looked up only after show, since the dialog builds its button views when
        // it is shown; earlier, getButton would return null.
        adjustLeftButton(context, alertBuilder, alertDialog)
        adjustRightButton(context, alertBuilder, alertDialog)

        return alertDialog
    }

    fun showError(context: Context, alertListener: AlertListener, errorTextResourceId: Int) : AlertDialog  {
        // Errors take the same path as alerts, with an AlertBuilder made from R.string.error and
        // the given text id.
        return showAlert(context, alertListener, AlertBuilder(R.string.error, errorTextResourceId))
    }
}
