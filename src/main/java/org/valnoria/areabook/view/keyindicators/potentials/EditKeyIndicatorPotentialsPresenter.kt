/*
 * Adapts the generic person-list editing presenter to the people marked as potentials for one key
 * indicator, date and frequency. The router supplies those three values. loadPersonIds reads the
 * existing potentials into personIds, and savePersons writes the chosen ids back through
 * KeyIndicatorService. setRouter and setView must run before any loading, saving or binding,
 * because they fill the lateinit fields those calls read. Adding a person first posts analytics
 * and training progress, then fetches the key indicator asynchronously so its filter type is on
 * the router before the base picker opens.
 */
package org.valnoria.areabook.view.keyindicators.potentials

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.domain.KeyIndicatorService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.analytics.keyindicators.TapKeyIndicatorPotentialAddPeopleAnalyticEvent
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListPresenter
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListRouter

class EditKeyIndicatorPotentialsPresenter @Inject
constructor(
    personService: PersonService,
    private val keyIndicatorService: KeyIndicatorService,
    settingsService: SettingsService
) : EditPersonListPresenter(personService, settingsService) {

    // Assigned only in setRouter; reading it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var editKeyIndicatorPotentialsRouter: EditKeyIndicatorPotentialsRouter
    private lateinit var editKeyIndicatorPotentialsView: EditKeyIndicatorPotentialsView

    // Ignores type and passes two empty lists alongside the persons.
    override fun bindPersons(persons: List<PersonFullNameAndStatusContainer>, type: String?) {
        editKeyIndicatorPotentialsView.bindPersons(persons, emptyList(), emptyList())
    }

    override fun isExcludeHideMemberProgress(type: String?): Boolean {
        return true
    }

    override fun showLoadingError() {
        editKeyIndicatorPotentialsView.showLoadingError()
    }

    override fun isExcludeInvestigators(type: String?): Boolean {
        return false
    }

    override fun isFollowOnlyPeopleAllowed(type: String?): Boolean {
        return false
    }

    override suspend fun loadPersonIds() {
        val records = keyIndicatorService.getPotentials(editKeyIndicatorPotentialsRouter.keyIndicatorId, editKeyIndicatorPotentialsRouter.date, editKeyIndicatorPotentialsRouter.keyIndicatorFrequency)
        // Copies the ids into a new ArrayList for the inherited personIds; no stored potentials
        // gives an empty list.
        personIds = ArrayList(records.map { it.personId })
    }

    override suspend fun savePersons(personIds: List<String>) {
        keyIndicatorService.updateKeyIndicatorPotentials(personIds, editKeyIndicatorPotentialsRouter.keyIndicatorId, editKeyIndicatorPotentialsRouter.date, editKeyIndicatorPotentialsRouter.keyIndicatorFrequency)
    }

    override fun onAddPersonClicked(type: String?) {
        val keyIndicatorId = editKeyIndicatorPotentialsRouter.keyIndicatorId
        val keyIndicatorFrequency = editKeyIndicatorPotentialsRouter.keyIndicatorFrequency
        Analytics.postEvent(TapKeyIndicatorPotentialAddPeopleAnalyticEvent(keyIndicatorId, keyIndicatorFrequency))

        TrainingItemType.ADD_POTENTIAL_PERSON_TO_KI_GOAL.actionCompleted(this)

        // The key indicator's filter type must be known before the person picker opens
        doAsync { keyIndicatorService.getKeyIndicator(editKeyIndicatorPotentialsRouter.keyIndicatorId, editKeyIndicatorPotentialsRouter.keyIndicatorFrequency) }
            .onSuccess {
                editKeyIndicatorPotentialsRouter.loadedKeyIndicatorFilterType = it.filterType
                // The base picker runs only after the filter type is stored; on error it never
                // opens and the failure is only logged.
                super.onAddPersonClicked(type)
            }
            .onError {
                Logs.e("error finding Key Indicator", it)
            }
    }

    override fun setView(view: EditView) {
        super.setView(view)
        // Unchecked cast: a view of any other type throws ClassCastException here, as does the
        // router cast below.
        editKeyIndicatorPotentialsView = view as EditKeyIndicatorPotentialsView
    }

    override fun setRouter(router: EditPersonListRouter) {
        super.setRouter(router)
        editKeyIndicatorPotentialsRouter = router as EditKeyIndicatorPotentialsRouter
    }
}
