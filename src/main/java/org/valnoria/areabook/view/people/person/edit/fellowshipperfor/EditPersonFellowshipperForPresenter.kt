/*
 * Adapts the shared list-editing logic of EditPersonListPresenter to one person's
 * fellowshipper-for list. Every read and write goes through FellowshipperService, keyed by the
 * router's personId. setView and setRouter keep downcast copies of the view and router, so they
 * must be called before any other override here runs, or the lateinit fields throw. Loading fills
 * personIds with the ids of that person's current entries, and saving hands the chosen ids back to
 * the service.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipperfor

import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.domain.FellowshipperService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListPresenter
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListRouter

class EditPersonFellowshipperForPresenter @Inject constructor(
    personService: PersonService,
    private val fellowshipperService: FellowshipperService,
    settingsService: SettingsService
) : EditPersonListPresenter(personService, settingsService) {

    private lateinit var editPersonFellowshipperForView: EditPersonFellowshipperForView
    private lateinit var editPersonFellowshipperForRouter: EditPersonFellowshipperForRouter

    /**
     * The type argument is ignored, and the view always gets empty lists as its second and third
     * arguments.
     */
    override fun bindPersons(persons: List<PersonFullNameAndStatusContainer>, type: String?) {
        editPersonFellowshipperForView.bindPersons(persons, emptyList(), emptyList())
    }

    override fun showLoadingError() {
        editPersonFellowshipperForView.showLoadingError()
    }

    /**
     * Returns only the edited person's own id; a router whose personId is null makes the !! throw.
     */
    override val additionalExcludedPersonIds: List<String> get() {
        return listOf(editPersonFellowshipperForRouter.personId!!)
    }

    override suspend fun loadPersonIds() {
        personIds = ArrayList(
            fellowshipperService.getFellowshippersFor(editPersonFellowshipperForRouter.personId!!)
                .map { it.id }
        )
    }

    override suspend fun savePersons(personIds: List<String>) {
        fellowshipperService.updateFellowshippersForOnPerson(personIds.toMutableList(), editPersonFellowshipperForRouter.personId!!)
    }

    override fun setView(view: EditView) {
        super.setView(view)
        editPersonFellowshipperForView = view as EditPersonFellowshipperForView
    }

    override fun setRouter(router: EditPersonListRouter) {
        super.setRouter(router)
        editPersonFellowshipperForRouter = router as EditPersonFellowshipperForRouter
    }

    override fun isExcludeHideMemberProgress(type: String?): Boolean {
        return true
    }

    override fun isExcludeInvestigators(type: String?): Boolean {
        return false
    }
}
