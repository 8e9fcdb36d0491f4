/*
 * Saves a custom commitment from the name typed into the form. onAttemptSave rejects an empty name
 * with a required-info alert. Otherwise it creates the commitment through doAsync and, on success,
 * hides the keyboard and routes the new id and name back through the router. setView and setRouter
 * must both run before a save, since the view and router fields are lateinit.
 */
package org.valnoria.areabook.view.commitments.custom

import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.domain.commitments.CommitmentService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.util.toResourceString

class CustomCommitmentPresenter @Inject constructor(
        private val commitmentService: CommitmentService
) : EditPresenter() {

    private lateinit var customCommitmentRouter: CustomCommitmentRouter
    private lateinit var customCommitmentView: CustomCommitmentView

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        val customCommitmentName = customCommitmentView.customCommitmentName
        if (customCommitmentName.isNullOrEmpty()) {
            customCommitmentView.showRequiredInfoAlert(listOf(R.string.description.toResourceString()))
            // Each path that stays on the screen re-enables the save button, so the user can try
            // again.
            enableSaveButton()
            return
        }

        doAsync {
            commitmentService.createCustomCommitment(customCommitmentName)
        }.onSuccess { customCommitmentEventItemId ->
            customCommitmentView.hideKeyboard()
            customCommitmentRouter.returnCustomCommitment(IdName(customCommitmentEventItemId, customCommitmentName))

        }.onError {
            Logs.e("Error saving custom commitment", it)
            customCommitmentView.showSaveError()
            enableSaveButton()
        }
    }

    override fun setView(view: EditView) {
        super.setView(view)
        customCommitmentView = view as CustomCommitmentView
    }

    fun setRouter(router: CustomCommitmentRouter) {
        // The same router is set as the base presenter's editRouter and kept here with its
        // narrower type for returnCustomCommitment.
        super.editRouter = router
        customCommitmentRouter = router
    }
}
