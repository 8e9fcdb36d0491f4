/*
 * Carries out a contact-info save in two async steps. First, onAttemptSave collects validation
 * problems from the view. If there are none, savePerson reads the person id from the router and
 * the contact info from the view, passes both to PersonService, and leaves the screen when the
 * save succeeds. setView and setRouter must run before onAttemptSave, because both lateinit fields
 * are read during a save.
 */
package org.valnoria.areabook.view.people.person.edit.contactinfo

import javax.inject.Inject
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.RequiredInfoView
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView

class EditPersonContactInfoPresenter @Inject constructor(
    private val personService: PersonService
) : EditPresenter() {

    private lateinit var editPersonContactInfoView: EditPersonContactInfoView
    private lateinit var editPersonContactInfoRouter: EditPersonContactInfoRouter

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        doAsync {
            editPersonContactInfoView.getSaveProblemList()
        }.onSuccess { problems ->
            if (problems.isEmpty()) {
                savePerson(enableSaveButton)
            }
            else {
                (editPersonContactInfoView as RequiredInfoView).showRequiredInfoAlert(problems)
                enableSaveButton()
            }
        }.onError {
            onSavePersonError(it)
        }
    }

    private fun savePerson(enableSaveButton: () -> Unit) {
        val personId = editPersonContactInfoRouter.personId
        // Both values are read here before the async block runs, so the save uses what the form
        // held when it was tapped.
        val contactInfo = editPersonContactInfoView.getContactInfo()
        doAsync {
            personService.savePerson(personId, contactInfo, null)
        }.onSuccess {
            editPersonContactInfoRouter.leave()
        }.onError {
            onSavePersonError(it)
            // The save button is turned back on only after a failure, since success leaves the
            // screen.
            enableSaveButton()
        }
    }

    private fun onSavePersonError(throwable: Throwable) {
        Logs.e("Error saving contact info", throwable)
        editPersonContactInfoView.showSaveError()
    }

    override fun setView(view: EditView) {
        super.setView(view)
        editPersonContactInfoView = view as EditPersonContactInfoView
    }

    fun setRouter(router: EditPersonContactInfoRouter) {
        // Also setting the base editRouter keeps EditPresenter and this class pointing at the same
        // router.
        super.editRouter = router
        editPersonContactInfoRouter = router
    }
}
