package org.valnoria.areabook.core.event.edit

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.IdName
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.FindingApproach
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.CurrentEventService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.event.analytics.WeeklyPlanningFindingApproachSelectedAnalyticEvent
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel

class EventEditViewModel(
    private val eventService: EventService,
    private val currentEventService: CurrentEventService,
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val initialPersonId: String?,
    private val initialEventStatus: EventVerifyStatus?,
    private val initialPrincipleId: String?,
    private val initialPrincipleName: String?,
    private val initialContactType: ContactType?,
    private val initialCommitmentTeachingItemId: String?,
    private val initialCommitmentName: String?,
    private val nurtureMessageTemplateId: Long?,
    private val initialContentList: ArrayList<TeachingItemInfo>?,
    private val returnResult: Boolean,
) : AppViewModel(), EditViewModel {

    /**
     * These values are copied from the loaded event info.
     */
    private var creationDate: Long? = null
    private var modBy: String? = null
    private var updatedDate: Long? = null

    private val selectedFindingApproachFlow = MutableStateFlow<FindingApproach?>(null)

    private val dataLoadedFlow = MutableStateFlow(false)

    private val selectedEventStatusFlow = MutableStateFlow<EventVerifyStatus?>(null)
    private val isBackupEventFlow = MutableStateFlow<Boolean?>(null)
    private val isConfirmedFlow = MutableStateFlow<Boolean?>(null)
    private val askedForReferralsFlow = MutableStateFlow<Boolean?>(null)
    private val selectedContactTypeFlow = MutableStateFlow<ContactType?>(null)
    private val isAttemptedFlow = MutableStateFlow<Boolean?>(null)

    val personIdsFlow = MutableStateFlow<List<String>>(emptyList())
    private val savedSelectedPrinciplesMapFlow = MutableStateFlow<Map<String, List<IdName>>>(emptyMap())
    private val memberIdsFlow = MutableStateFlow<List<String>>(emptyList())

    private val eventTitleFlow = MutableStateFlow<String?>(null)
    private val reportedNoteFlow = MutableStateFlow<String?>(null)

    private val unreportedNoteFlow = MutableStateFlow<String?>(null)
    private val eventAddressFlow = MutableStateFlow<String?>(null)
    private val droppedPinLatLongFlow = MutableStateFlow<LatLong?>(null)
    private val selectedNotificationMinutesFlow = MutableStateFlow<Long?>(null)
    private val eventRepeatInfoFlow = MutableStateFlow<RepeatInfo?>(null)

    private fun handleSelectedPersonIds(ids: List<String>, type: String) {
        when (type) {
            "members" -> {
                // Add members
                memberIdsFlow.value = (memberIdsFlow.value + ids).toArrayList()
            }
            else -> {
                // Otherwise event people
                personIdsFlow.value = (personIdsFlow.value + ids).toArrayList()

                // Add empty list of principles for each person ID added
                savedSelectedPrinciplesMapFlow.value = HashMap(savedSelectedPrinciplesMapFlow.value)
                    .also { map ->
                        ids.forEach { id -> map[id] = mutableListOf() }
                    }
            }
        }
    }

    private fun handleWeeklyPlanningFindingApproach(findingSourceId: Long?) {
        if (findingSourceId == null) return

        // Finding source IDs that map to no FindingApproach post no analytics event.
        val findingApproach = FindingApproach.fromFindingSourceId(findingSourceId) ?: return

        Analytics.postEvent(
            WeeklyPlanningFindingApproachSelectedAnalyticEvent(
                findingApproach = findingApproach
            )
        )
    }

    private fun leaveScreen(eventSaved: Boolean) {
        // Callers that asked for a result receive whether the event was saved. Others just leave
        // the screen.
        if (returnResult)
            returnNavigationResult(NavigationResult.EditEventResult(eventSaved))
        else
            leave()
    }

    private fun loadData() {
        // Loading runs once per view model. The flag is set only after a successful load, so a
        // failed load can be retried.
        if (dataLoadedFlow.value) {
            return
        }

        // Custom principles left from an earlier edit are cleared before any initial principles
        // are applied.
        currentEventService.clearNewCustomPrinciples()

        val initialPrincipleId = initialPrincipleId
        val initialPrincipleName = initialPrincipleName
        // The initial principle is applied only when its ID, its name and the initial person are
        // all present. Otherwise it is ignored.
        if (initialPrincipleId != null && initialPrincipleName != null)
            initialPersonId?.let { handleEventPrinciplesResult(it, listOf(IdName(initialPrincipleId, initialPrincipleName)), false) }

        val initialCommitmentTeachingItemId = initialCommitmentTeachingItemId
        val initialCommitmentName = initialCommitmentName
        if (initialCommitmentTeachingItemId != null && initialCommitmentName != null)
            initialPersonId?.let { handleEventCommitmentsResult(it, listOf(IdName(initialCommitmentTeachingItemId, initialCommitmentName)), false) }

        initialContentList?.let { initialPersonId?.let { personId -> handleInitialContentList(personId, it) } }

        if (nurtureMessageTemplateId != null) {
            handleNurtureMessageTemplate()
        }

        doAsync(viewModelScope) {
            initialPersonId?.let {
                // The status is read for the next Sunday, or for today when today is Sunday.
                currentSacramentInvitationStateFlow.value =
                    sacramentAttendanceService.getPersonSacramentInvitationStatusByPersonIdAndDate(it, LocalDate.now().getNextOrSameSunday())
            }

            loadInitialTeachingItems()

            eventIdForLoading?.let { eventService.getEventInfo(it) }
        }.onSuccess { eventInfo ->
            handleEventInfo(eventInfo)
            dataLoadedFlow.value = true
        }.onError { e ->
            Logs.e("Error loading event", e)
            // On failure the data is left unloaded and an error dialog is shown instead.
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    private fun loadEventInfo(eventInfo: EventInfo) {
        // A missing title or note becomes an empty string, while a blank address is stored as
        // null.
        eventTitleFlow.value = eventInfo.eventTitle ?: ""

        loadEventTimes(eventInfo)

        eventAddressFlow.value = eventInfo.address.trimToNull()

        unreportedNoteFlow.value = eventInfo.lessonPlan ?: ""
        reportedNoteFlow.value = eventInfo.lessonReport ?: ""

        isBackupEventFlow.value = eventInfo.isBackup
        // An Unreported event is shown as attempted by default. Other statuses use their own
        // attempted flag.
        isAttemptedFlow.value = if (eventInfo.eventStatus == EventVerifyStatus.Unreported) true else eventInfo.eventStatus.attempted
        isConfirmedFlow.value = eventInfo.isConfirmed
        selectedContactTypeFlow.value = initialContactType ?: eventInfo.contactType

        // An explicit initial status always wins. Otherwise a copied or rescheduled event starts
        // as Unreported, because the source event's status belongs to the source event.
        selectedEventStatusFlow.value = initialEventStatus ?: if (duplicatingEvent || reschedulingEvent || schedulingNextAppointment) EventVerifyStatus.Unreported else eventInfo.eventStatus

        // A null repeat info leaves any value already set untouched.
        eventInfo.repeatInfo?.let {
            eventRepeatInfoFlow.value = it
        }
        // A duplicate is detached from the repeat series. Rescheduling keeps the series ID.
        repeatingId = if (duplicatingEvent) null else eventInfo.repeatingId
        selectedNotificationMinutesFlow.value = eventInfo.reminderMinutes
        selectedFindingApproachFlow.value = eventInfo.findingSourceId?.let { FindingApproach.fromFindingSourceId(it) }
        askedForReferralsFlow.value = eventInfo.askedForReferrals
        droppedPinLatLongFlow.value = eventInfo.latLong

        creationDate = eventInfo.creationDate
        updatedDate = eventInfo.updatedDate
        modBy = eventInfo.modBy

        loadEventPeople(eventInfo)

        loadRepeatInfo(eventInfo)

        handleChangingEventType(eventInfo)

        handleMissingPrincipleMapEntries(eventInfo)
    }

    private fun loadEventPeople(eventInfo: EventInfo) {
        // When rescheduling, duplicating or scheduling the next appointment, only non-ghost people
        // whose owner status is PRIMARY are carried into the new event. Members are filtered the
        // same way below.
        val people = if (reschedulingEvent || duplicatingEvent || schedulingNextAppointment)
            eventInfo.people.filter { !it.isGhostPerson && it.ownerStatus == PersonOwnerStatus.PRIMARY }
        else
            eventInfo.people

        val members = if (reschedulingEvent || duplicatingEvent || schedulingNextAppointment)
            eventInfo.members.filter { !it.isGhostPerson && it.ownerStatus == PersonOwnerStatus.PRIMARY }
        else
            eventInfo.members

        personIdsFlow.value = people.map { it.id }.toArrayList()
        memberIdsFlow.value = members.map { it.id }.toArrayList()
    }

}
