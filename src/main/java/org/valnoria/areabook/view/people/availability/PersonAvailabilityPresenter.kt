/*
 * Drives the availability edit screen: it loads a person's saved slots once, binds them to the
 * view, and on save turns the view's ticked rows back into entities and hands them to the service.
 * The router must be set before use because it supplies the person id and the leave step, and
 * setView must receive a PersonAvailabilityView. loaded, viewStateSaved and availabilities are
 * public so the state saver can write them to a Bundle and read them back. A recreated screen can
 * then rebind the user's unsaved ticks instead of reloading.
 */
package org.valnoria.areabook.view.people.availability

import android.os.Bundle
import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.PersonAvailabilityTimeOfDay
import org.valnoria.areabook.data.entities.PersonAvailability
import org.valnoria.areabook.domain.PersonAvailabilityService
import org.valnoria.areabook.domain.analytics.availability.PersonAvailabilitiesSavedAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView

class PersonAvailabilityPresenter @Inject constructor(
    private val personAvailabilityService: PersonAvailabilityService
) : EditPresenter() {

    private lateinit var personAvailabilityRouter: PersonAvailabilityRouter
    private lateinit var personAvailabilityView: PersonAvailabilityView

    /**
     * Set only after a load succeeds; once it is true, onViewCreated skips loading.
     */
    var loaded = false
    var viewStateSaved = false
    var availabilities = arrayListOf<PersonAvailability>()

    fun onViewCreated() {
        if (loaded) return

        doAsync {
            loadAvailabilities()
        }.onSuccess {
            loaded = true
            personAvailabilityView.bindAvailabilities(it)
        }.onError {
            Logs.e("Error loading person availabilities", it)
            personAvailabilityView.showLoadingError()
        }

    }

    /**
     * Rebinds the snapshot taken in saveInstanceState, so unsaved ticks survive recreation.
     */
    fun onViewStateRestored() {
        if (viewStateSaved) {
            personAvailabilityView.bindAvailabilities(availabilities)
        }
    }

    override fun saveInstanceState(bundle: Bundle) {
        // The snapshot comes from the live checkboxes, not from the last load.
        availabilities = createPersonAvailabilitiesFromItems().toArrayList()
        viewStateSaved = true

        super.saveInstanceState(bundle)
    }

    private fun loadAvailabilities(): List<PersonAvailability> {
        return personAvailabilityService.getPersonAvailabilities(personAvailabilityRouter.personId)
    }

    override fun onAttemptSave(enableSaveButton: Function0<Unit>) {
        doAsync {
            // The event is posted before the save, so it is sent even if the save then fails.
            Analytics.postEvent(PersonAvailabilitiesSavedAnalyticEvent())
            val personId = personAvailabilityRouter.personId
            val personAvailabilities = createPersonAvailabilitiesFromItems()
            personAvailabilityService.savePersonAvailabilities(personId, personAvailabilities)
        }.onSuccess {
            personAvailabilityRouter.leave()
        }.onError {
            Logs.e("Error saving person availabilities")
            personAvailabilityView.showSaveError()
            // Re-enables the save button so the user can retry.
            enableSaveButton.invoke()
        }
    }

    /**
     * Adds one entity per ticked slot, in row order and morning, afternoon, evening within a row.
     * For example, Monday with morning and evening ticked and an empty Tuesday gives two entries.
     * No ticks gives an empty list.
     */
    private fun createPersonAvailabilitiesFromItems(): List<PersonAvailability> {
        val personAvailabilities: ArrayList<PersonAvailability> = arrayListOf()
        val personId = personAvailabilityRouter.personId

        personAvailabilityView.personAvailabilityItems.forEach { item ->
            if (item.morningChecked) {
                PersonAvailability().apply {
                    this.personId = personId
                    this.dayOfWeek = item.dayOfWeek
                    this.timeOfDay = PersonAvailabilityTimeOfDay.MORNING
                }.also { personAvailability -> personAvailabilities.add(personAvailability) }
            }

            if (item.afternoonChecked) {
                PersonAvailability().apply {
                    this.personId = personId
                    this.dayOfWeek = item.dayOfWeek
                    this.timeOfDay = PersonAvailabilityTimeOfDay.AFTERNOON
                }.also { personAvailability -> personAvailabilities.add(personAvailability) }
            }

            if (item.eveningChecked) {
                PersonAvailability().apply {
                    this.personId = personId
                    this.dayOfWeek = item.dayOfWeek
                    this.timeOfDay = PersonAvailabilityTimeOfDay.EVENING
                }.also { personAvailability -> personAvailabilities.add(personAvailability) }
            }
        }

        return personAvailabilities
    }

    override fun setView(view: EditView) {
        super.setView(view)

        // A view of any other EditView type throws ClassCastException here.
        personAvailabilityView = view as PersonAvailabilityView
    }

    fun setRouter(router: PersonAvailabilityRouter) {
        super.editRouter = router

        personAvailabilityRouter = router
    }

}
