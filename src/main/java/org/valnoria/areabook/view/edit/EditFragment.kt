/*
 * Runs the save, delete and cancel menu for an edit screen and passes user actions to its
 * EditPresenter. The menu items are inflated and cached in onCreateOptionsMenu, and only then is
 * the presenter told the menu exists, so it can show or hide buttons. A save press sets a guard
 * flag that stays set until the presenter calls back to re-enable saving. Back presses and the
 * discard alert both end in the presenter's cancel handling.
 */
package org.valnoria.areabook.view.edit

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.viewbinding.ViewBinding
import org.valnoria.areabook.R
import org.valnoria.areabook.view.BaseViewBindingFragment
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.alerts.AlertType.CONFIRM_DISCARD

abstract class EditFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>(), EditView {

    /**
     * Cast on each access; a presenter that is not an EditPresenter throws ClassCastException.
     */
    private val editPresenter
        get() = presenter as EditPresenter

    /**
     * Null until the menu is created, so visibility changes made before then are dropped.
     */
    private var saveMenuItem: MenuItem? = null
    private var deleteMenuItem: MenuItem? = null

    /**
     * Kept apart from the menu item so repeated taps are blocked even while saveMenuItem is null.
     */
    private var isSaveDisabled: Boolean = false

    fun isSaveEnabled() = !isSaveDisabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options-menu callbacks never run and no save or delete item appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_edit, menu)
        saveMenuItem = menu.findItem(R.id.menu_item_check)
        deleteMenuItem = menu.findItem(R.id.menu_item_trash)
        // Runs after both items are cached so presenter calls such as showDeleteButton reach a
        // real item.
        editPresenter.onCreateOptionsMenuFinished()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.menu_item_check -> {
                // Example: a second tap while a save is still running returns here, so
                // onAttemptSave runs once until the callback re-enables saving.
                if (isSaveDisabled) return true
                disableSaveButton()
                // Saving stays blocked until the presenter invokes this lambda.
                editPresenter.onAttemptSave { enableSaveButton() }
            }
            item.itemId == R.id.menu_item_trash -> editPresenter.onDeleteAttempt()
            item.itemId == android.R.id.home -> editPresenter.onAttemptCancel()
        }
        // Every item, including unmatched ones, is reported as handled.
        return true
    }

    override fun hideSaveButton() {
        saveMenuItem?.isVisible = false
    }

    override fun enableSaveButton() {
        isSaveDisabled = false
        saveMenuItem?.let {
            if (!it.isEnabled) {
                it.isEnabled = true
            }
        }
    }

    override fun disableSaveButton() {
        isSaveDisabled = true
        saveMenuItem?.let {
            if (it.isEnabled) {
                it.isEnabled = false
            }
        }
    }

    override fun confirmCancel() {
        AlertBuilder(R.string.discard_changes)
            .rightButtonTextResourceId(R.string.discard)
            .leftButtonTextResourceId(R.string.keep_editing)
            .type(CONFIRM_DISCARD)
            .show(this)
    }

    /**
     * Only CONFIRM_DISCARD is handled here; other alert types go to the base fragment.
     */
    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            CONFIRM_DISCARD -> editPresenter.onCancelConfirmed()
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    /**
     * Base handling runs first, then the presenter acts on the deletion.
     */
    override fun onDeleteConfirmed() {
        super.onDeleteConfirmed()
        editPresenter.onDeleteConfirmed()
    }

    override fun showDeleteButton() {
        deleteMenuItem?.isVisible = true
    }

    fun onBackPressed() {
        editPresenter.onBackPressed()
    }

}
