/*
 * Adapts the generic person-list editor to a person's fellowshippers. It loads the current
 * fellowshipper ids from FellowshipperService and saves the chosen ids back for the router's
 * personId. It also excludes that person from the list. setView and setRouter must run before any
 * other call, because the lateinit fields they fill are read everywhere else.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipper

import org.valnoria.areabook.util.toArrayList
import javax.inject.Inject

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.domain.FellowshipperService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListPresenter
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListRouter

class EditPersonFellowshippersPresenter @Inject constructor(
    personService: PersonService,
    private val fellowshipperService: FellowshipperService,
    settingsService: SettingsService
): EditPersonListPresenter(personService, settingsService) {

    private lateinit var editPersonFellowshippersView: EditPersonFellowshippersView
    private lateinit var editPersonFellowshippersRouter: EditPersonFellowshippersRouter

    /**
     * Editing person "p1" yields ["p1"], which is added to the ids the base presenter excludes.
     */
    override val additionalExcludedPersonIds: List<String> get() {
        return listOf(editPersonFellowshippersRouter.personId)
    }

    /**
     * Fellowshippers with ids "a" and "b" give personIds ["a", "b"], and an empty result gives an
     * empty list.
     */
    override suspend fun loadPersonIds() {
        personIds =
            fellowshipperService
                .getFellowshippers(editPersonFellowshippersRouter.personId)
                .map { it.id }
                .toArrayList()
    }

    /**
     * A mutable copy is passed, so the caller's list is never handed over directly.
     */
    override suspend fun savePersons(personIds: List<String>) {
        fellowshipperService.updateFellowshippersOnPerson(personIds.toMutableList(), editPersonFellowshippersRouter.personId)
    }

    override fun bindPersons(persons: List<PersonFullNameAndStatusContainer>, type: String?) {
        // The type is ignored, and the two extra lists are always empty here.
        editPersonFellowshippersView.bindPersons(persons, emptyList(), emptyList())
    }

    /**
     * Investigators are excluded for every type.
     */
    override fun isExcludeInvestigators(type: String?) = true

    override fun isExcludeHideMemberProgress(type: String?) = false

    override fun showLoadingError() {
        editPersonFellowshippersView.showLoadingError()
    }

    override fun setView(view: EditView) {
        super.setView(view)
        // Throws if the view is not an EditPersonFellowshippersView.
        editPersonFellowshippersView = view as EditPersonFellowshippersView
    }

    override fun setRouter(router: EditPersonListRouter) {
        super.setRouter(router)
        // Throws if the router is not an EditPersonFellowshippersRouter.
        editPersonFellowshippersRouter = router as EditPersonFellowshippersRouter
    }
}
