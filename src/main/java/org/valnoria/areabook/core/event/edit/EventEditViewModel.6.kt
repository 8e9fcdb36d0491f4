package org.valnoria.areabook.core.event.edit

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.event.analytics.EventNotificationAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventRemovePersonAnalyticEvent
import org.valnoria.areabook.core.event.analytics.PlanningSuggestionCreatedAnalyticEvent
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.getFullName

@HiltViewModel
class EventEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personReferralService: PersonReferralService,
    private val referralListService: ReferralListService,
    private val referralRemovedFromListService: ReferralRemovedFromListService,
) : AppViewModel(), EditViewModel {

    /**
     * Each navigation argument is null when the screen was opened without it.
     */
    private val initialPersonId = savedStateHandle.get<String>(PERSON_ID)
    private val initialStartDateMillis = savedStateHandle.get<Long>(EVENT_START_TIME)
    private val nurtureMessageTypeDescription = savedStateHandle.get<String>(NURTURE_MESSAGE_TYPE_DESCRIPTION)

    private val personIdsFlow = MutableStateFlow(arrayListOf<String>())
    private val memberIdsFlow = MutableStateFlow(arrayListOf<String>())

    private val unreportedNoteFlow = MutableStateFlow("")
    private val reportedNoteFlow = MutableStateFlow("")
    private val selectedEventStatusFlow = MutableStateFlow<EventVerifyStatus?>(null)
    private val isAttemptedFlow = MutableStateFlow(false)
    private val eventTypeFlow = MutableStateFlow(EventType.UNKNOWN)

    private val selectedNotificationMinutesFlow = MutableStateFlow<Long?>(null)
    private val savedSelectedCommitmentsMapFlow = MutableStateFlow<HashMap<String, ArrayList<TeachingItemInfo>>>(HashMap())
    private val savedSelectedPrinciplesMapFlow = MutableStateFlow<HashMap<String, ArrayList<TeachingItemInfo>>>(HashMap())
    private val savedSelectedContentMapFlow = MutableStateFlow<HashMap<String, ArrayList<TeachingItemInfo>>>(HashMap())
    private val selectedCommitmentStatusesFlow = MutableStateFlow<ArrayList<SelectedCommitmentStatus>>(arrayListOf())

    private fun handleLessonOutlineResult(result: NavigationResult.LessonOutlineResult) {
        personIdsFlow.value = result.beingTaughtPersonIds

        val personCommitments = hashMapOf<String, ArrayList<TeachingItemInfo>>()
        val personPrinciples = hashMapOf<String, ArrayList<TeachingItemInfo>>()
        val personContent = hashMapOf<String, ArrayList<TeachingItemInfo>>()

        // we pass back specific teaching items for each person
        result.beingTaughtPersonIds.forEach { personId ->
            personCommitments[personId] = result.commitmentTeachingItems
                .map { teachingItemInfo -> teachingItemInfo.copy(personId = personId) }
                .toArrayList()

            personPrinciples[personId] = result.principleTeachingItems
                .map { teachingItemInfo -> teachingItemInfo.copy(personId = personId) }
                .toArrayList()

            personContent[personId] = result.contentTeachingItems
                .map { teachingItemInfo -> teachingItemInfo.copy(personId = personId) }
                .toArrayList()
        }

        savedSelectedCommitmentsMapFlow.value = personCommitments

        savedSelectedPrinciplesMapFlow.value = personPrinciples

        savedSelectedContentMapFlow.value = personContent

        unreportedNoteFlow.value = result.unreportedNote
    }

    private fun handleLessonReportResult(result: NavigationResult.LessonReportResult) {
        // A report result replaces the status, attempt flag, taught people and members together.
        selectedEventStatusFlow.value = result.eventStatus
        isAttemptedFlow.value = result.attemptedStatus
        personIdsFlow.value = result.beingTaughtPersonIds
        memberIdsFlow.value = result.membersParticipatingPersonIds

        val personCommitments = hashMapOf<String, ArrayList<TeachingItemInfo>>()
        val personPrinciples = hashMapOf<String, ArrayList<TeachingItemInfo>>()
        val personContent = hashMapOf<String, ArrayList<TeachingItemInfo>>()

        val selectedPersonCommitments =
            result.commitmentTeachingItems
        val selectedPersonPrinciples =
            result.principleTeachingItems
        val selectedContent =
            result.contentTeachingItems
        // Commitments and principles come back keyed by person; a taught person with no entry gets
        // an empty list, so every taught id has a key in both maps.
        result.beingTaughtPersonIds.forEach { personId ->
            personCommitments[personId] = selectedPersonCommitments[personId]?.toArrayList() ?: arrayListOf()
            personPrinciples[personId] = selectedPersonPrinciples[personId]?.toArrayList() ?: arrayListOf()
            // the selected content is shared, so each person gets a copy of it
            personContent[personId] = selectedContent
                .map { teachingItemInfo -> teachingItemInfo.copy(personId = personId) }
                .toArrayList()
        }

        savedSelectedCommitmentsMapFlow.value = personCommitments

        savedSelectedPrinciplesMapFlow.value = personPrinciples

        savedSelectedContentMapFlow.value = personContent

        selectedCommitmentStatusesFlow.value = result.selectedCommitmentStatuses

        reportedNoteFlow.value = result.notes
    }

    private fun handleMissingPrincipleMapEntries(eventInfo: EventInfo) {
        // Works on a copy so the current map is never changed in place; existing entries are kept
        // and only absent people get an empty list.
        val expandedSelectedPrinciplesMap = HashMap(savedSelectedPrinciplesMapFlow.value)
        eventInfo.people.forEach { personContainer ->
            if (expandedSelectedPrinciplesMap[personContainer.id] == null)
                expandedSelectedPrinciplesMap[personContainer.id] = arrayListOf()
        }

        savedSelectedPrinciplesMapFlow.value = expandedSelectedPrinciplesMap
    }

    private fun handleNotificationMinutesResult(notificationMinutes: Long?) {
        selectedNotificationMinutesFlow.value = notificationMinutes

        // Posted with the event type current at selection time; a null choice is sent as null.
        Analytics.postEvent(EventNotificationAnalyticEvent(eventTypeFlow.value, notificationMinutes))
    }

    private fun handleNurtureMessageTemplate() {
        // The description argument may be null when no such navigation argument was given.
        reportedNoteFlow.value = R.string.shared_nurturing_message.toResourceString(nurtureMessageTypeDescription)
    }

    private fun handlePlanningSuggestion(eventType: EventType, startTime: Long?, endTime: Long?) {
        // The suggestion event is posted only when the screen was opened with a person id.
        initialPersonId?.let {
            Analytics.postEvent(
                PlanningSuggestionCreatedAnalyticEvent(
                    personId = initialPersonId,
                    initialStartTime = initialStartDateMillis,
                    eventType = eventType,
                    currentStartTime = startTime,
                    currentEndTime = endTime,
                    editScreen = true
                )
            )
        }
    }

    /**
     * Without a start time, or for a non-lesson event, this returns before touching the flow, so
     * any earlier name stays.
     */
    private suspend fun handleReferralRemovedFromList(it: EventInfo) {
        val startTime = it.startTime
            ?: return

        if (!it.isLesson())
            return

        // Only primary-owned, contactable people who are neither members nor cancelled referrals
        // are looked up, which limits the per-person referral queries.
        val personsToCheck = getPersons().filter { person ->
            person.doNotContactDate == null &&
                    person.status != PersonStatus.CANCELLED_REFERRAL &&
                    person.status.isMember().not() &&
                    person.ownerStatus == PersonOwnerStatus.PRIMARY
        }

        // referrals created before the lesson that still show on the referral list
        val personsOnList = personsToCheck.filter { person ->
            val currentPersonReferral = personReferralService.getLatestPersonReferral(person.id)
            // Only a latest referral created strictly before the lesson start counts; one created
            // at the same millisecond is skipped.
            currentPersonReferral != null &&
                    startTime > currentPersonReferral.createdDate!! &&
                    referralListService.personShowsOnReferralList(person, currentPersonReferral)
        }

        // Publishes the first matching person's name only, or null when nobody matches, which
        // clears any name set by an earlier save.
        referralRemovedFromListService.getReferralNameAssignedToTeachingFlow().value = personsOnList.firstOrNull()?.getFullName()
    }

    private fun handleRemovePerson(personId: String) {
        // A new list is assigned rather than the old one being edited, so the flow sees a
        // different value.
        personIdsFlow.value = personIdsFlow.value.filter { id -> id != personId }.toArrayList()

        // remove teaching items for that person
        savedSelectedPrinciplesMapFlow.value = HashMap(
            savedSelectedPrinciplesMapFlow.value
                .filterKeys { it != personId }
        )

        Analytics.postEvent(EventRemovePersonAnalyticEvent(eventTypeFlow.value))
    }

    private fun handleRepeatInfoChangedDialogChoice(selectedChoiceIndex: Int, onSaveEventSuccess: () -> Unit) {
        // Index 0 saves only this event; any other index passes false.
        saveEvent(onSaveEventSuccess, changeThisEventOnly = selectedChoiceIndex == 0)
    }
}
