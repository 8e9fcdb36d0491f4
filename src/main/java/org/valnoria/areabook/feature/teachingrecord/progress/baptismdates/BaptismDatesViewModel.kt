/*
 * Lets the user edit a person's scheduled baptism, baptism and confirmation dates and the person's
 * progress-record flag. On creation it loads the person once, copies the person's fields into
 * per-field flows for the screen, and sets a flag so the load is not repeated. Saving reads those
 * flows, writes them through three service calls in a fixed order, and leaves the screen only
 * after all three succeed. Failures and attempts to leave are reported by setting a dialog state.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.baptismdates

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.BaptismDatesRoute
import org.valnoria.areabook.core.navigation.routes.BaptismFormTrainingRoute
import org.valnoria.areabook.core.navigation.routes.PreachMyGospelBaptismalInterviewExternalRoute
import org.valnoria.areabook.core.navigation.routes.ProgressRecordTrainingRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.DialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.loadingErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.teachingrecord.analytics.baptismdates.BaptismDatesTapProgressRecordTrainingAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.progress.baptismdates.DeepLinkToBaptismInterviewAnalyticEvent

class BaptismDatesViewModel(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
    private val personDataLoadService: PersonDataLoadService,
    private val baptismFormService: BaptismFormService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Starts enabled, and nothing in this class ever disables it.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * The cast throws if the saved route is of any other type.
     */
    private val route = savedStateHandle.getNavRoute() as BaptismDatesRoute
    val personId = route.personId

    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)
    val showOnProgressRecordSwitchFlow = stateSaver.getAutoSaveFlow(viewModelScope, "showOnProgressRecord", false)
    val scheduledBaptizedFlow = stateSaver.getAutoSaveFlow<LocalDate?>(viewModelScope, "scheduledBaptizedDate", null)
    val dateBaptizedFlow = stateSaver.getAutoSaveFlow<LocalDate?>(viewModelScope, "dateBaptized", null)
    val confirmationDateFlow = stateSaver.getAutoSaveFlow<LocalDate?>(viewModelScope, "confirmationDate", null)
    /**
     * Unlike the date flows, this is a plain flow rather than one from the state saver, and it is
     * refilled each time the view starts.
     */
    val trainingItemsFlow = MutableStateFlow<List<Pair<*, *>>?>(null)

    private val personFlow = MutableStateFlow<Person?>(null)

    override var dialogStateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    init {
        loadData()
    }

    private fun attemptSave() {
        saveBaptismDate()
    }

    /**
     * Runs only from init, so each instance tries the load at most once.
     */
    private fun loadData() {
        // Saved state already holds the loaded values
        if (dataLoadedFlow.value) return

        doAsync(viewModelScope) {
            loadPerson()
        }.onSuccess {
            // The flag is set only after every field has been copied, so the guard above skips the
            // load only when the flows are already filled.
            dataLoadedFlow.value = true
        }.onError { throwable ->
            Logs.e("Error loading baptism form training items", throwable)
            dialogStateFlow.value = loadingErrorDialogState
        }
    }

    /**
     * The household is requested together with the person; the non-null assertion turns a missing
     * person into a thrown error.
     */
    private suspend fun loadPerson() {
        val person = personDataLoadService
            .createPersonLoadBuilder(personId)
            .withHousehold()
            .load()!!
        personFlow.value = person
        // A scheduled date is kept only when the person is flagged as scheduled on a date. For
        // example, a stored date with the flag false becomes null, and a later save writes null
        // back.
        scheduledBaptizedFlow.value = if (person.isScheduledBaptismOnDate) person.scheduledBaptismDate else null
        dateBaptizedFlow.value = person.baptismDate
        confirmationDateFlow.value = person.confirmationDate
        showOnProgressRecordSwitchFlow.value = person.isShowOnProgressRecord
    }

    /**
     * The person's dates are saved first, then the baptism form gets the same baptized and
     * confirmation dates (not the scheduled date), then the progress-record flag is saved.
     */
    private fun saveBaptismDate() {
        doAsync(viewModelScope) {
            personService.saveBaptismDates(personId, scheduledBaptizedFlow.value, dateBaptizedFlow.value, confirmationDateFlow.value)
            baptismFormService.updateOrdinanceDates(personId, dateBaptizedFlow.value, confirmationDateFlow.value)
            personService.setShowOnProgressRecordForPerson(personId, showOnProgressRecordSwitchFlow.value)
        }.onSuccess {
            // The screen is left only after all three writes succeed.
            leave()
        }.onError { throwable ->
            Logs.e("Error saving baptism dates", throwable)
            dialogStateFlow.value = loadingErrorDialogState
        }
    }

    fun onViewStarted() {
        trainingItemsFlow.value = baptismFormService.getBaptismFormTrainingStatuses()
    }

    fun onTrainingBannerClicked() {
        navigate(BaptismFormTrainingRoute)
    }

    override fun onAttemptSave() {
        attemptSave()
    }

    override fun onAttemptLeaveEditScreen() {
        // The dialog's confirm action leaves without saving.
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }

    fun moveToPreachMyGospelInterviewQuestions() {
        Analytics.postEvent(DeepLinkToBaptismInterviewAnalyticEvent())
        navigateToExternalRoute(PreachMyGospelBaptismalInterviewExternalRoute)
    }

    fun onShowProgressRecordInfoClicked() {
        Analytics.postEvent(BaptismDatesTapProgressRecordTrainingAnalyticEvent())
        navigate(ProgressRecordTrainingRoute)
    }

    fun onScheduledBaptismDateChanged(date: LocalDate) {
        scheduledBaptizedFlow.value = date
        // Choosing a scheduled date also switches the progress-record option on, even if the user
        // had turned it off.
        showOnProgressRecordSwitchFlow.value = true
    }
}
