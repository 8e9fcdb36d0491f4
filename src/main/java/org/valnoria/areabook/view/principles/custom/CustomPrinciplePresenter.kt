/*
 * Saves a user-entered custom principle name. An empty name shows a required-field alert;
 * otherwise PrincipleService creates the principle inside doAsync, and the router receives its new
 * id together with the name. On failure it logs, shows a save error and re-enables the save button
 * through the callback the caller passes in. setView and setRouter fill both the base edit fields
 * and the typed fields used here, so both must run before any save.
 */
package org.valnoria.areabook.view.principles.custom

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.domain.principles.PrincipleService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.util.toResourceString

class CustomPrinciplePresenter @Inject constructor(
    private val principleService: PrincipleService
) : EditPresenter() {

    private lateinit var customPrincipleRouter: CustomPrincipleRouter

    private lateinit var customPrincipleView: CustomPrincipleView

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        val customPrincipleName = customPrincipleView.getCustomPrincipleName()
        // isNullOrEmpty only rejects empty text, so a name made of spaces passes.
        if (customPrincipleName.isNullOrEmpty()) {
            customPrincipleView.showRequiredInfoAlert(
                listOf(
                    R.string.description.toResourceString()
                )
            )
            enableSaveButton()
        } else {
            doAsync {
                principleService.createCustomPrinciple(customPrincipleName)
            }.onSuccess { customPrincipleEventItemId ->
                customPrincipleView.hideKeyboard()
                customPrincipleRouter.returnCustomPrinciple(IdName(customPrincipleEventItemId, customPrincipleName))
            }.onError {
                Logs.e("Error saving custom principle", it)
                customPrincipleView.showSaveError()
                enableSaveButton()
            }
        }
    }

    override fun setView(view: EditView) {
        super.setView(view)
        customPrincipleView = view as CustomPrincipleView
    }

    fun setRouter(router: CustomPrincipleRouter) {
        super.editRouter = router
        customPrincipleRouter = router
    }


}
