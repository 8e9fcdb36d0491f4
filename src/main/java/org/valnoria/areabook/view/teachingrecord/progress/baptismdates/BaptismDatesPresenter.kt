/*
 * Drives an edit screen for a person's scheduled baptism date, baptism date and confirmation date.
 * setView and setRouter must both run before any other method, because the lateinit fields throw
 * until they are set. onViewCreated loads the person only once, guarded by loaded, which the state
 * saver keeps across recreation. onViewResumed reloads training progress on every resume.
 * onAttemptSave reads the dates back from the view and saves them, then leaves on success.
 */
package org.valnoria.areabook.view.teachingrecord.progress.baptismdates

import java.time.LocalDate

import javax.inject.Inject

import org.valnoria.areabook.domain.analytics.teachingrecord.progress.baptismdates.DeepLinkToBaptismInterviewAnalyticEvent
import org.valnoria.areabook.domain.cde.ConvertDataEntryService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView

class BaptismDatesPresenter @Inject constructor(
    private val personService: PersonService,
    private val convertDataEntryService: ConvertDataEntryService
) : EditPresenter() {

    private lateinit var baptismDatesRouter: BaptismDatesRouter
    private lateinit var baptismDatesView: BaptismDatesView

    /**
     * Set only after a successful load. Once true, onViewCreated skips loading, so dates already
     * in the view are not rebound from storage.
     */
    var loaded = false

    fun onViewResumed() {
        doAsync {
            convertDataEntryService.getBaptismFormTrainingStatuses()
        }.onSuccess { trainingItems ->
            baptismDatesView.bindBaptismFormTrainingCompletedProgress(
                trained = trainingItems.filter { it.second }.size.toLong(),
                total = trainingItems.size.toLong(),
            )
        }.onError { error ->
            Logs.e("Error loading baptism form training items", error)
            baptismDatesView.showLoadingError()
        }
    }

    fun onViewCreated() {
        if (loaded) return

        doAsync {
            // The !! throws when no person has this id.
            personService.getPersonById(baptismDatesRouter.personId)!!
        }.onSuccess { person ->
            loaded = true
            baptismDatesView.bindBaptismDates(
                person.scheduledBaptismDate.takeIf { person.isScheduledBaptismOnDate },
                person.baptismDate,
                person.confirmationDate
            )
        }.onError { error ->
            Logs.e("Error loading person for baptism dates", error)
            baptismDatesView.showLoadingError()
        }
    }

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        doAsync {
            personService.saveBaptismDates(
                baptismDatesRouter.personId,
                baptismDatesView.getScheduledBaptismDate(),
                baptismDatesView.getBaptismDate(),
                baptismDatesView.getConfirmationDate()
            )
        }.onSuccess {
            baptismDatesRouter.leave()
        }.onError { error ->
            Logs.e("Error saving baptism dates", error)
            baptismDatesView.showSaveError()
            // Re-enables saving so the user can retry; on success the router leaves instead.
            enableSaveButton.invoke()
        }
    }

    fun baptizedDateSelected(date: LocalDate, previousDate: LocalDate?) {
        // Picking the same date again keeps the current confirmation date.
        if (date == previousDate) return

        // A new baptism date clears any confirmation date, then shows the confirmation field with
        // the new date.
        baptismDatesView.clearConfirmedDate()
        baptismDatesView.showConfirmedDate(date)
    }

    fun baptizedDateCleared() {
        baptismDatesView.clearConfirmedDate()
        baptismDatesView.hideConfirmedDate()
    }

    override fun setView(view: EditView) {
        super.setView(view)
        // Throws ClassCastException if the view is not a BaptismDatesView.
        baptismDatesView = view as BaptismDatesView
    }

    fun setRouter(router: BaptismDatesRouter) {
        // Sets both the base editRouter and the typed reference, so both refer to one router.
        super.editRouter = router
        baptismDatesRouter = router
    }

    fun onBaptismalInterviewQuestionsClicked() {
        Analytics.postEvent(DeepLinkToBaptismInterviewAnalyticEvent())
        baptismDatesRouter.moveToPreachMyGospelInterview()
    }

    fun onBaptismFormTrainingClicked() {
        baptismDatesRouter.moveToBaptismFormTraining()
    }
}
