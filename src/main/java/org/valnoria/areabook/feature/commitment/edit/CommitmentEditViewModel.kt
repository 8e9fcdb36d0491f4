/*
 * Backs the screen for editing one commitment of a person. Init calls loadData, which fills the
 * edit flows from the stored person and commitment. The date and status handlers then change those
 * flows. onAttemptSave checks the required fields, turns the current flows into a
 * CommitmentSaveInfo and saves it. Most edit state lives in flows backed by a StateSaver over the
 * SavedStateHandle, so a recreated instance resumes with the user's edits instead of reloading
 * them.
 */
package org.valnoria.areabook.feature.commitment.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.commitments.CommitmentSaveInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.CommitmentEditRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.commitment.R
import org.valnoria.areabook.feature.commitment.analytics.CommitmentStatusSavedAnalyticEvent

class CommitmentEditViewModel(
    savedStateHandle: SavedStateHandle,
    private val commitmentService: CommitmentService,
    private val dataPrivacyService: DataPrivacyService,
    private val personDataLoadService: PersonDataLoadService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Starts true and is persisted under "saveEnabled". Both the validation-failure path and the
     * save-error path in onAttemptSave set it back to true.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)
    /**
     * Persisted so that loadData returns early once a load has succeeded. Without it, a recreated
     * instance would reload and overwrite the restored edits.
     */
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)

    /**
     * The cast throws if the navigation route is not a CommitmentEditRoute.
     */
    private val route = savedStateHandle.navRoute as CommitmentEditRoute

    private val personId = route.personId
    val teachingItemId = route.teachingItemId
    val customCommitment = route.customCommitment
    val customCommitmentTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "customCommitmentText", "")
    /**
     * Planned date as epoch milliseconds, the same unit as the Instant fallback in
     * getCommitmentSaveInfo. It is saved state but not a flow, because only the save path reads
     * it.
     */
    private var plannedDate: Long? by stateSaver.saveable(null)
    val commitmentStatusFlow = stateSaver.getAutoSaveFlow(viewModelScope, "commitmentStatus", CommitmentStatus.NOT_INVITED)

    /**
     * Captured once per instance. It is the default for all three date flows, and the date
     * handlers take their time of day from it.
     */
    private val nowTime = LocalDateTime.now()
    val invitedDateTimeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "invitedDateTime", nowTime)
    val keepingDateTimeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "keepingDateTime", nowTime)
    val finishedDateTimeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "finishedDateTime", nowTime)
    val plannedCommitmentFlow = stateSaver.getAutoSaveFlow(viewModelScope, "plannedCommitment", false)

    /**
     * Loaded follow-up id, read only when deleting a custom commitment.
     */
    private val commitmentFollowupIdFlow = stateSaver.getAutoSaveFlow<String?>(viewModelScope, "commitmentFollowupId", null)
    val commitmentFollowupRestrictedForStoppedTeachingPersonFlow = stateSaver.getAutoSaveFlow(viewModelScope, "commitmentFollowupRestrictedForStoppedTeachingPerson", false)
    val commitmentFollowupRestrictedForSensitiveCommitmentFlow = stateSaver.getAutoSaveFlow(viewModelScope, "commitmentFollowupRestrictedForSensitiveCommitment", false)
    val commitmentIsNoInviteFlow = stateSaver.getAutoSaveFlow(viewModelScope, "commitmentIsNoInvite", false)
    val commitmentNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "commitmentName", "")

    init {
        loadData()
    }

    /**
     * The selected status decides which dates are sent. For example, KEEPING sends the invited and
     * kept dates with kept = true and no finished date. NOT_INVITED sends no invited date, and no
     * kept date either. Any status other than KEEPING or NOT_KEEPING sends kept = null.
     */
    private fun getCommitmentSaveInfo(): CommitmentSaveInfo {
        val status = commitmentStatusFlow.value

        val invitedDateTime = if (status == CommitmentStatus.NOT_INVITED) null else invitedDateTimeFlow.value
        val keptDateTime = if (status == CommitmentStatus.KEEPING || status == CommitmentStatus.NOT_KEEPING) keepingDateTimeFlow.value else null
        val kept = if (status == CommitmentStatus.KEEPING) true else if (status == CommitmentStatus.NOT_KEEPING) false else null
        val finishedDateTime = if (status == CommitmentStatus.NO_FOLLOW_UP_NEEDED) finishedDateTimeFlow.value else null

        // If planning is switched on but no planned date was loaded, the current instant is used
        // as the planned date.
        val plannedCommitmentDate = if (plannedCommitmentFlow.value) {
            plannedDate ?: Instant.now().toEpochMilli()
        } else null

        // Free text is sent only for custom commitments. Other commitments send null text.
        val commitmentText = if (customCommitment) customCommitmentTextFlow.value else null

        return CommitmentSaveInfo(invitedDateTime, keptDateTime, finishedDateTime, kept, personId, teachingItemId, plannedCommitmentDate, commitmentText)
    }

    /**
     * Returns localized field labels for the required-info dialog. Only custom commitments are
     * checked, so for any other commitment the list is always empty.
     */
    private fun getMissingFields(): MutableList<String> {
        val missingFields = mutableListOf<String>()

        if (customCommitment) {
            if (customCommitmentTextFlow.value.isBlank()) {
                missingFields += R.string.description.toResourceString()
            }
            // This check applies only to a new custom commitment, which has no teachingItemId. It
            // must either be planned or have a status other than NOT_INVITED.
            if (teachingItemId == null && commitmentStatusFlow.value == CommitmentStatus.NOT_INVITED && !plannedCommitmentFlow.value) {
                missingFields += R.string.planning_to_invite_or_status_other_than_not_invited.toResourceString()
            }
        }

        return missingFields
    }

    /**
     * The `!!` throws NullPointerException if the person load returns null. Without a
     * teachingItemId the commitment stays null, so only the stopped-teaching flag is set and every
     * other flow keeps its default.
     */
    private suspend fun loadCommitment() {
        val person = personDataLoadService.createPersonLoadBuilder(personId)
            .load()!!

        val commitment = teachingItemId?.let { commitmentService.getCommitment(personId, teachingItemId) }
        val currentSensitivity = dataPrivacyService.getPrivacyLevelForPerson(personId)

        commitmentFollowupRestrictedForStoppedTeachingPersonFlow.value = person.status.isDroppedInvestigator

        // Custom commitments are always marked as restricted for sensitive data and never as
        // no-invite, whatever privacy level was loaded.
        if (customCommitment) {
            commitmentFollowupRestrictedForSensitiveCommitmentFlow.value = true
            commitmentIsNoInviteFlow.value = false
            commitment?.apply {
                customCommitmentTextFlow.value = name ?: ""
            }
        } else if (commitment != null) {
            commitmentNameFlow.value = commitment.name ?: ""
            commitmentFollowupRestrictedForSensitiveCommitmentFlow.value = commitment.commitmentFollowupRestrictedForSensitiveCommitment(currentSensitivity)
            commitmentIsNoInviteFlow.value = !commitment.isInviteCommitment
        }

        // Inside apply, bare names such as status, cfId and plannedDate resolve to the
        // commitment's properties. That is why the view model's own plannedDate needs the this@
        // qualifier.
        commitment?.apply {
            commitmentStatusFlow.value = status
            commitmentFollowupIdFlow.value = cfId
            this@CommitmentEditViewModel.plannedDate = plannedDate
            plannedCommitmentFlow.value = plannedDate != null
            invitedDateTimeFlow.value = invitedDate?.let { it.toLocalDateTime() } ?: nowTime

            // A stored kept date is used only when the loaded status is KEEPING or NOT_KEEPING.
            // Otherwise the field starts at nowTime, in case the user later picks one of those
            // statuses.
            keepingDateTimeFlow.value = if (commitmentStatusFlow.value != CommitmentStatus.KEEPING && commitmentStatusFlow.value != CommitmentStatus.NOT_KEEPING) {
                nowTime
            } else {
                keptDate?.let { it.toLocalDateTime() } ?: nowTime
            }

            // Same rule for the finished date: it is used only when the status is
            // NO_FOLLOW_UP_NEEDED.
            finishedDateTimeFlow.value = if (commitmentStatusFlow.value != CommitmentStatus.NO_FOLLOW_UP_NEEDED) {
                nowTime
            } else {
                finishedDate?.let { it.toLocalDateTime() } ?: nowTime
            }
        }
    }

    /**
     * On a load error the flag stays false and a loading error dialog is shown.
     */
    private fun loadData() {
        if (dataLoadedFlow.value) return

        viewModelScope.doAsync {
            loadCommitment()
        }.onSuccess {
            dataLoadedFlow.value = true
        }.onError {
            Logs.e("Error loading commitment", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    /**
     * Always asks for confirmation, even when nothing was edited. Leaving happens only through the
     * dialog's callback.
     */
    override fun onAttemptLeaveEditScreen() {
        dialogStateFlow.value = confirmDiscardChangesDialogState(::leave)
    }

    /**
     * getMissingFields runs twice here: once for the check and once for the dialog's contents.
     */
    override fun onAttemptSave() {
        if (getMissingFields().isNotEmpty()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(getMissingFields())
            return
        }

        viewModelScope.doAsync {
            commitmentService.saveCommitment(getCommitmentSaveInfo())
        }.onSuccess {
            // The analytics event reports the status as it is when the save succeeds.
            Analytics.postEvent(CommitmentStatusSavedAnalyticEvent(commitmentStatusFlow.value))
            leave()
        }.onError {
            Logs.e("Error saving commitment", it)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    /**
     * The deletion runs only after the user confirms. The `!!` throws if there is no
     * teachingItemId, which is the case for a commitment that was never saved.
     */
    fun onDeleteButtonClicked() {
        dialogStateFlow.value = confirmDeleteDialogState {
            viewModelScope.doAsync {
                commitmentService.deleteCustomCommitment(teachingItemId!!, commitmentFollowupIdFlow.value)
            }.onSuccess {
                leave()
            }.onError {
                Logs.d("Error deleting custom commitment", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
        }
    }

    /**
     * Combines the picked date with nowTime's time of day. For example, if the screen opened at
     * 14:30, any picked day becomes that day at 14:30. For an existing commitment, picking a
     * different day clears the planned flag. Re-picking the same day leaves the flag as it is.
     */
    fun onFinishedDateSelected(date: LocalDate) {
        val startTime = finishedDateTimeFlow.value
        val newTime = date.atTime(nowTime.toLocalTime())

        finishedDateTimeFlow.value = newTime

        if (teachingItemId != null && startTime.toLocalDate() != date) {
            plannedCommitmentFlow.value = false
        }
    }

    fun onInvitedDateSelected(date: LocalDate) {
        val startTime = invitedDateTimeFlow.value
        val newTime = date.atTime(nowTime.toLocalTime())

        invitedDateTimeFlow.value = newTime

        if (teachingItemId != null && startTime.toLocalDate() != date) {
            plannedCommitmentFlow.value = false
        }
    }

    /**
     * Follows the same rule as the finished and invited date handlers.
     */
    fun onKeepingDateSelected(date: LocalDate) {
        val startTime = keepingDateTimeFlow.value
        val newTime = date.atTime(nowTime.toLocalTime())

        keepingDateTimeFlow.value = newTime

        if (teachingItemId != null && startTime.toLocalDate() != date) {
            plannedCommitmentFlow.value = false
        }
    }

    /**
     * Re-selecting the current status does nothing. For an existing commitment, any status other
     * than NOT_INVITED clears the planned flag. A new commitment keeps the flag, which is what its
     * NOT_INVITED validation relies on.
     */
    fun onStatusSelected(status: CommitmentStatus) {
        if (commitmentStatusFlow.value != status) {
            commitmentStatusFlow.value = status

            if (teachingItemId != null && status != CommitmentStatus.NOT_INVITED) {
                plannedCommitmentFlow.value = false
            }
        }
    }
}
