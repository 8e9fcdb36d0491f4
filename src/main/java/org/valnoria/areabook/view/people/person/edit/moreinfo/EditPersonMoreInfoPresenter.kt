/*
 * Checks and saves an edited more-info section. `onAttemptSave` first gets the view's problem list
 * asynchronously, then saves, shows the units alert or lists the missing fields. A save passes the
 * router's person id and the view's info to `PersonService.savePerson`, then leaves the screen.
 * `setView` and `setRouter` must both run before a save is attempted, because the lateinit fields
 * are read in these callbacks.
 */
package org.valnoria.areabook.view.people.person.edit.moreinfo

import javax.inject.Inject
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView

class EditPersonMoreInfoPresenter @Inject constructor(private val personService: PersonService) :
    EditPresenter() {

    private lateinit var editPersonMoreInfoRouter: EditPersonMoreInfoRouter
    private lateinit var editPersonMoreInfoView: EditPersonMoreInfoView

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        doAsync {
            editPersonMoreInfoView.getSaveProblemList()

        }.onSuccess { problems: List<String> ->
            if (problems.isEmpty()) {
                savePerson(enableSaveButton)

            } else if (editPersonMoreInfoView.isUnitSaveError) {
                editPersonMoreInfoView.showUnitError()
                enableSaveButton.invoke()

            } else {
                editPersonMoreInfoView.showRequiredInfoAlert(problems)
                enableSaveButton.invoke()
            }

        }.onError { throwable: Throwable ->
            onSavePersonError(throwable)
        }
    }

    private fun savePerson(enableSaveButton: () -> Unit) {
        // The id and form values are read here, before the async block runs, so the save uses what
        // the form held at this moment.
        val personId = editPersonMoreInfoRouter.personId
        val moreInfo = editPersonMoreInfoView.moreInfo

        doAsync {
            return@doAsync personService.savePerson(personId, null, moreInfo)

        }.onSuccess {
            // On success the button is not re-enabled, because the screen is left.
            editPersonMoreInfoRouter.leave()

        }.onError { throwable: Throwable ->
            onSavePersonError(throwable)
            enableSaveButton.invoke()
        }
    }

    private fun onSavePersonError(throwable: Throwable) {
        Logs.e("Error saving more info", throwable)

        editPersonMoreInfoView.showSaveError()
    }

    override fun setView(view: EditView) {
        super.setView(view)
        editPersonMoreInfoView = view as EditPersonMoreInfoView
    }

    fun setRouter(router: EditPersonMoreInfoRouter) {
        // The same router is stored in the base presenter and in this class, so both act on one
        // host.
        super.editRouter = router
        editPersonMoreInfoRouter = router
    }
}
