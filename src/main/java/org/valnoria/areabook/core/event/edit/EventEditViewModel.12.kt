package org.valnoria.areabook.core.event.edit

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.ContentLink
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.event.analytics.EventAddLocationTappedAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventAddPersonAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventCommitmentsAddAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventContentAddTappedAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventNewPersonAnalyticEvent
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.EventLessonOutlineRoute
import org.valnoria.areabook.core.navigation.routes.EventLessonReportRoute
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel

/**
 * Holds the editable state of one event as flows and turns navigation results into changes to that
 * state.
 */
class EventEditViewModel : AppViewModel(), EditViewModel {

    var updatedDate: Long? = null

    private val eventTypeFlow: MutableStateFlow<EventType>
    val timeInputTypeFlow: MutableStateFlow<TimeInputType>
    val showingInBottomSheetFlow: MutableStateFlow<Boolean>
    val isSacramentInvitation: Boolean
    val updateSacramentInvitationFlow: MutableStateFlow<Boolean>
    val weeklyPlanningFindingEvent: Boolean
    val selectedFindingApproachFlow: MutableStateFlow<FindingApproach?>
    val isBackupEventFlow: MutableStateFlow<Boolean>
    val isDateSelectedFlow: MutableStateFlow<Boolean>
    val isConfirmedFlow: MutableStateFlow<Boolean>
    val selectedStartTimeFlow: MutableStateFlow<LocalTime>
    val isEventTimeNowOrInPastFlow: StateFlow<Boolean>
    val showEventReportStatusFlow: StateFlow<Boolean>
    val isAttemptedFlow: MutableStateFlow<Boolean>
    val showConflictingEventMessageFlow: StateFlow<Boolean>
    val personIdsFlow: MutableStateFlow<ArrayList<String>>
    private val savedSelectedPrinciplesMapFlow: MutableStateFlow<Map<String, List<TeachingItemInfo>>>
    private val savedSelectedCommitmentsMapFlow: MutableStateFlow<Map<String, List<TeachingItemInfo>>>
    private val savedSelectedContentMapFlow: MutableStateFlow<Map<String, List<TeachingItemInfo>>>
    private val selectedCommitmentStatusesFlow: MutableStateFlow<ArrayList<CommitmentStatus>>
    val teachingItemPersonsFlow: StateFlow<List<TeachingItemPerson>>
    private val memberIdsFlow: MutableStateFlow<ArrayList<String>>
    val isAnyPersonNotFullDataPrivacyFlow: StateFlow<Boolean>
    val showQuickNote: Boolean
    private val reportedNoteFlow: MutableStateFlow<String>
    val unreportedNoteFlow: MutableStateFlow<String>
    private val droppedPinLatLongFlow: MutableStateFlow<LatLong?>
    val showContactTypeInContactReportFlow: StateFlow<Boolean>
    val selectedRepeatEndDateFlow: MutableStateFlow<LocalDate?>

    override fun handleGospelLibraryContentResult(resultLinksJson: String?) {
        // A null result means nothing came back from Gospel Library, so nothing is added.
        resultLinksJson?.let { json ->
            personIdForAddingContent?.let { id ->
                val teachingItemInfoList = ContentLink.gospelLibraryResultToTeachingItemInfoList(json)
                // A null list means the returned links could not be turned into teaching items, so
                // an error dialog is shown; an empty list changes nothing.
                if (teachingItemInfoList == null) {
                    dialogStateFlow.value = getCompleteActionErrorDialogState()
                }
                else if (teachingItemInfoList.isNotEmpty()) {
                    // With several people, ask whether the content goes to everyone or just this person
                    if (personIdsFlow.value.size > 1) {
                        // Keep the list in a field so the dialog callbacks read it when tapped;
                        // each passes a copy, so later changes to contentToAdd cannot reach the
                        // saved list.
                        contentToAdd = teachingItemInfoList
                        dialogStateFlow.value = ConfirmationDialogState(
                            title = R.string.add_content_to.toResourceString(),
                            confirmText = R.string.all_people.toResourceString(),
                            onConfirm = { handleEventContent(id, contentToAdd.toList(), true) },
                            dismissText = R.string.this_person.toResourceString(),
                            onDismiss = { handleEventContent(id, contentToAdd.toList(), false) },
                        )
                    }
                    else {
                        // With one person there is nothing to ask, so the content goes to that
                        // person only.
                        handleEventContent(id, teachingItemInfoList, false)
                    }
                }
            }
        }
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        // Result types not listed here are ignored.
        when (result) {
            is NavigationResult.AddPersonResult -> {
                // A null personId means no person was created, so the event stays unchanged.
                result.personId?.let { handleAddPersonResult(it, result.selectedTypeMemberOnly) }
            }

            is NavigationResult.CalendarSelectResult -> handleCalendarSelectDateTimeResult(result.dateTime)

            is NavigationResult.LatLongResult -> result.latLong?.let { latLong -> onPinLocationResult(latLong) }

            is NavigationResult.NotificationMinutesResult -> handleNotificationMinutesResult(result.notificationMinutes)

            is NavigationResult.SelectCustomRepeatResult -> handleEventRepeatResult(result.repeatInfo)

            is NavigationResult.SelectEventCommitmentsResult -> handleEventCommitmentsResult(result.personId, result.selectedIdNames, result.addToAllPeople)

            is NavigationResult.SelectEventPrinciplesResult -> handleEventPrinciplesResult(result.personId, result.selectedIdNames, result.addPrinciplesToAllPeople)

            is NavigationResult.SelectPeopleResult -> handleSelectedPersonIds(result.personIds, result.type)

            is NavigationResult.LessonOutlineResult -> handleLessonOutlineResult(result)

            is NavigationResult.LessonReportResult -> handleLessonReportResult(result)

            else -> {}
        }
    }

    /**
     * Each teaching-item list in the outline is the union across all people on the event, not
     * grouped by person.
     */
    fun moveToLessonOutline() {
        navigate(
            EventLessonOutlineRoute(
                personIds = personIdsFlow.value,
                commitments = savedSelectedCommitmentsMapFlow.value.flatMap { personIdToCommitments -> personIdToCommitments.value }
                    .distinctBy { it.id }.toArrayList(),
                principles = savedSelectedPrinciplesMapFlow.value.flatMap { personIdToPrinciples -> personIdToPrinciples.value }
                    .distinctBy { it.id }.toArrayList(),
                content = savedSelectedContentMapFlow.value.flatMap { personIdToContent -> personIdToContent.value }
                    .distinctBy { it.id }.toArrayList(),
                notes = unreportedNoteFlow.value,
            ),
        )
    }

    /**
     * The report gets commitments and principles grouped per person, plus the separate member id
     * list, so it can show them person by person.
     */
    fun moveToLessonReport(eventStatus: EventVerifyStatus) {
        navigate(
            EventLessonReportRoute(
                eventStatus = eventStatus,
                isAttempted = isAttemptedFlow.value,
                personIds = personIdsFlow.value,
                memberIds = memberIdsFlow.value,
                personIdToCommitmentsIds = savedSelectedCommitmentsMapFlow.value as HashMap,
                personIdToPrinciplesIds = savedSelectedPrinciplesMapFlow.value as HashMap,
                selectedContent = savedSelectedContentMapFlow.value
                    .flatMap { personIdToContent -> personIdToContent.value }
                    .distinctBy { it.id }.toArrayList(),
                selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value,
                reportedNotes = reportedNoteFlow.value,
            )
        )
    }

    fun onAddCommitmentsClicked(teachingItemPerson: TeachingItemPerson) {
        moveToEditCommitments(
            personId = teachingItemPerson.person.id,
            // Adding to all people is only offered while nobody has commitments yet
            allowAddToAllPeople = teachingItemPersonsFlow.value.let { teachingItemPersons ->
                teachingItemPersons.size > 1 && teachingItemPersons.none { it.commitments.isNotEmpty() }
            },
            selectedCommitments = listOf(),
        )
        Analytics.postEvent(EventCommitmentsAddAnalyticEvent(eventTypeFlow.value))
    }
    fun onAddContentClicked(teachingItemPerson: TeachingItemPerson) {
        Analytics.postEvent(EventContentAddTappedAnalyticEvent(eventTypeFlow.value))
        // Store the target person before opening Gospel Library, because the result handler drops
        // the links while this is null.
        personIdForAddingContent = teachingItemPerson.person.id
        openGospelLibraryLinking { handleGospelLibraryContentResult(it) }
    }

    fun onAddLocationClicked() {
        Analytics.postEvent(EventAddLocationTappedAnalyticEvent())
        // Offline only shows the error dialog; the map screen still opens after it.
        if (!networkOnline) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
        }
        // Passing the current pin lets the map start at the location already chosen for the event.
        navigate(MapRoute(pinLatLong = droppedPinLatLongFlow.value, enableLocationSearch = true))
    }

    fun onAddNewPersonClicked(selectedTypeMemberOnly: Boolean) {
        navigate(AddPersonRoute(selectedTypeMemberOnly = selectedTypeMemberOnly, returnToEvent = true))
        Analytics.postEvent(EventNewPersonAnalyticEvent(eventTypeFlow.value))
    }

    fun onAddPersonClicked() {
        navigate(
            getSelectPeopleRoute(
                personIdsFlow.value + memberIdsFlow.value,
                R.string.add_people.toResourceString(),
                false,
                "people",
                false,
                true,
                true,
                null,
                false,
                allowMultipleSelection = true,
                showOnlyMembers = false,
                preselectedPersonIds = personIdsFlow.value,
                newWeeklyPlanningEnabled = Feature.NEW_WEEKLY_PLANNING.isEnabled()
            )
        )
        Analytics.postEvent(EventAddPersonAnalyticEvent(eventTypeFlow.value))
    }

}
