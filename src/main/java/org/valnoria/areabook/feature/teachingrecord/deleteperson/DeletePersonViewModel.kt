/*
 * Drives the screen where a user picks why a teaching-record person should be removed, then acts
 * on that choice by navigating, asking for confirmation, or returning a result straight away. The
 * selected reason, the free-text description and the save-button flag are flows backed by the
 * saved state, so they survive the view model being recreated. onAttemptSave checks the required
 * input, then handleDeleteReason dispatches on the reason. Deleting a person or marking them
 * do-not-contact runs asynchronously; success returns the selected reason to the previous screen
 * as a navigation result, and failure re-enables saving and shows the save error dialog.
 */
package org.valnoria.areabook.feature.teachingrecord.deleteperson

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.DeletePersonReason
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.analyticDescription
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.DeletePersonService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.DeletePersonRoute
import org.valnoria.areabook.core.navigation.routes.StopTeachingEditRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.saveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.teachingrecord.R
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordDeleteCancelAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordDeleteConfirmedAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordDeleteReasonAnalyticEvent

class DeletePersonViewModel(
    savedStateHandle: SavedStateHandle,
    private val deletePersonService: DeletePersonService,
    private val personService: PersonService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    override val saveButtonEnabledFlow: MutableStateFlow<Boolean> =
        stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * The cast assumes the saved state holds a DeletePersonRoute; any other route throws
     * ClassCastException while the view model is being built.
     */
    private val route = savedStateHandle.getNavRoute() as DeletePersonRoute
    val personId: String = route.personId
    private val cmisId: Long? = route.cmisId

    private val stopTeachingStatuses = listOf(
        PersonStatus.NOT_INTERESTED,
        PersonStatus.NOT_PROGRESSING,
        PersonStatus.TOO_BUSY,
        PersonStatus.UNABLE_TO_CONTACT,
        PersonStatus.ADDRESS_UNKNOWN,
        PersonStatus.OUTSIDE_CENTER_OF_STRENGTH,
        PersonStatus.TROLL_OR_PRANK,
        PersonStatus.DECEASED,
    )

    /**
     * The order here is the order of choices: Unknown first, then one StopTeaching entry per
     * status above in list order (eight), then Duplicate, DoNotContact and Other, which makes
     * twelve entries in total.
     */
    val deletePersonReasons: List<DeletePersonReason> = listOf<DeletePersonReason>(DeletePersonReason.Unknown) +
        stopTeachingStatuses.map { DeletePersonReason.StopTeaching(it) } +
        DeletePersonReason.Duplicate +
        DeletePersonReason.DoNotContact +
        DeletePersonReason.Other

    /**
     * Starts on Unknown, the first entry, which onAttemptSave reports as a missing reason, so the
     * user must choose one before anything happens.
     */
    val selectedReasonFlow: MutableStateFlow<DeletePersonReason> =
        stateSaver.getAutoSaveFlow(viewModelScope, "selectedReason", deletePersonReasons.first())

    val otherReasonDescriptionFlow: MutableStateFlow<String> =
        stateSaver.getAutoSaveFlow(viewModelScope, "otherReasonDescription", "")

    private fun confirmDeletePerson() {
        // Deletion runs only from the dialog's confirm action; only the Other reason reaches this.
        dialogStateFlow.value = confirmDeleteDialogState(R.string.delete_person_confirm.toResourceString()) {
            deletePerson()
        }
    }

    private fun confirmUpdateAsDoNotContact() {
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.do_not_contact.toResourceString(),
            subtitle = R.string.update_person_as_do_not_contact.toResourceString(),
            onConfirm = {
                updatePersonAsDoNotContact()
            },
        )
    }

    private fun deletePerson() {
        // Posted before the asynchronous delete starts, so the event is sent even if the delete
        // later fails.
        Analytics.postEvent(TeachingRecordDeleteConfirmedAnalyticEvent(otherReasonDescriptionFlow.value))
        viewModelScope.doAsync {
            deletePersonService.deletePerson(personId)
        }.onSuccess {
            // Returns the current value of selectedReasonFlow, not the reason handleDeleteReason
            // received; the two differ if the selection changed while the dialog or request was
            // pending.
            returnDeleteReason()
        }.onError { e ->
            Logs.e("Error deleting person", e)
            // Re-enabled so the user can retry after the error dialog.
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = saveErrorDialogState
        }
    }

    private fun handleDeleteReason(selectedReason: DeletePersonReason) {
        Analytics.postEvent(TeachingRecordDeleteReasonAnalyticEvent(selectedReason.analyticDescription))
        when (selectedReason) {
            is DeletePersonReason.StopTeaching -> {
                // Stop-teaching reasons go to the stop-teaching editor instead of deleting here.
                // cmisPerson is true only when the route carries a cmisId.
                navigate(
                    StopTeachingEditRoute(
                        personId = personId,
                        cmisPerson = cmisId != null,
                        selectedStatus = selectedReason.status,
                    ),
                    true,
                )
            }

            is DeletePersonReason.Duplicate -> {
                // Duplicate makes no service call in this view model and returns the reason at
                // once.
                returnDeleteReason()
            }

            is DeletePersonReason.DoNotContact -> {
                confirmUpdateAsDoNotContact()
            }

            is DeletePersonReason.Other -> {
                confirmDeletePerson()
            }

            is DeletePersonReason.Unknown -> {}
        }
    }

    private fun returnDeleteReason() {
        returnNavigationResult(NavigationResult.DeletePersonResult(selectedReasonFlow.value))
    }

    private fun updatePersonAsDoNotContact() {
        viewModelScope.doAsync {
            val person = personService.getPersonById(personId)
            // When no person matches the id, nothing is saved but the block still completes, so
            // onSuccess returns the reason anyway.
            if (person != null) {
                // Stored as epoch milliseconds.
                person.doNotContactDate = Instant.now().toEpochMilli()
                personService.savePerson(person)
            }
        }.onSuccess {
            returnDeleteReason()
        }.onError { e ->
            Logs.e("Error updating person to do not contact", e)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = saveErrorDialogState
        }
    }

    override fun onAttemptLeaveEditScreen() {
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            // The cancel event is posted only when the user confirms discarding, not when the
            // dialog opens.
            Analytics.postEvent(TeachingRecordDeleteCancelAnalyticEvent())
            leave()
        }
    }

    override fun onAttemptSave() {
        val missingFields = mutableListOf<String>()

        val selectedReason = selectedReasonFlow.value
        // Unknown and Other are exclusive, so at most one of these two checks adds a field.
        if (selectedReason is DeletePersonReason.Unknown) {
            missingFields += R.string.reason.toResourceString()
        }

        // isBlank also counts whitespace, so a description of "   " is reported as missing just
        // like an empty one.
        if (selectedReason is DeletePersonReason.Other && otherReasonDescriptionFlow.value.isBlank()) {
            missingFields += R.string.description.toResourceString()
        }

        if (missingFields.isEmpty()) {
            // Runs only when both checks passed, so handleDeleteReason never acts on Unknown or on
            // Other without a description.
            handleDeleteReason(selectedReason)
            // Both branches set the flag back to true, so a failed validation or a dispatch leaves
            // saving enabled.
            saveButtonEnabledFlow.value = true
        } else {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(missingFields)
        }
    }
}
