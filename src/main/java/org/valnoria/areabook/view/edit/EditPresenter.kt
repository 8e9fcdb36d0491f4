/*
 * Holds edit-screen logic shared by subclasses: cancel and back both ask the view to confirm, a
 * confirmed cancel leaves through editRouter, and a delete request asks the view for confirmation.
 */
package org.valnoria.areabook.view.edit

import org.valnoria.areabook.view.BasePresenter

abstract class EditPresenter : BasePresenter<EditView>() {

    /**
     * setView must run before any method that uses editView, or the lateinit access throws.
     */
    private lateinit var editView: EditView

    lateinit var editRouter: EditRouter
    
    override fun setView(view: EditView) {
        this.editView = view
    }

    abstract fun onAttemptSave(enableSaveButton: () -> Unit)

    open fun onDeleteConfirmed() {}

    open fun onAttemptCancel() {
        editView.confirmCancel()
    }

    fun onDeleteAttempt() {
        editView.showConfirmDelete()
    }

    open fun onCancelConfirmed() {
        editRouter.leave()
    }

    protected fun showDeleteButton() {
        editView.showDeleteButton()
    }

    fun onBackPressed() {
        onAttemptCancel()
    }

    open fun onCreateOptionsMenuFinished() {}

}
