/*
 * Keeps the edited list of person IDs, which is what the base selection presenter reads. Adding
 * IDs appends them and redraws, and removing drops one ID. Saving runs the subclass's savePersons
 * off the calling thread. On success it leaves through the router; on failure it logs, shows an
 * error and re-enables saving. setView and setRouter must run before a save outcome arrives,
 * because both targets are lateinit.
 */
package org.valnoria.areabook.view.people.person.edit.personlist

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter

abstract class EditPersonListPresenter(
    protected val personService: PersonService,
    protected val settingsService: SettingsService
) : PersonSelectionEditPresenter(settingsService) {

    private lateinit var editPersonListRouter: EditPersonListRouter

    private lateinit var editPersonListView: EditPersonListView

    /**
     * Public and mutable so the state saver can replace the whole list on restore.
     */
    var personIds: ArrayList<String> = ArrayList()

    /**
     * The type is ignored, so every type sees the same list.
     */
    override fun getPersonIdsByType(type: String?): List<String> = personIds

    override suspend fun getPersons(type: String?): List<PersonFullNameAndStatusContainer> =
        personService.getPeopleByIds(personIds)

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        // The save button is re-enabled only on error, because success leaves the screen.
        doAsync { savePersons(personIds) }
            .onSuccess { editPersonListRouter.leave() }
            .onError { onSavePersonListError(it); enableSaveButton.invoke() }
    }

    private fun onSavePersonListError(throwable: Throwable) {
        Logs.e("Error saving person list", throwable)
        editPersonListView.showSaveError()
    }

    abstract suspend fun savePersons(personIds: List<String>)

    open fun onAddSelectedPersonIds(ids: ArrayList<String>) {
        // Appends without checking for IDs already present, then redraws with a null type.
        personIds.addAll(ids)
        showPersonsByIds(null)
    }

    open fun onRemovePersonClicked(person: PersonFullNameAndStatusContainer) {
        // Removes only the first matching ID and triggers no redraw here.
        personIds.remove(person.id)
    }

    override fun setView(view: EditView) {
        super.setView(view)
        // Throws ClassCastException unless the view also implements EditPersonListView.
        this.editPersonListView = view as EditPersonListView
    }

    open fun setRouter(router: EditPersonListRouter) {
        this.editPersonListRouter = router
        super.setRouter(router)
    }

}
