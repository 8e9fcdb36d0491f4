package org.valnoria.areabook.core.event.edit

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.analytics.nurture.NurtureMovedToNurtureAfterStopTeaching
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.event.analytics.NurturePromptAfterSavingEventAnalyticEvent
import org.valnoria.areabook.core.event.getDisplayName
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.navigation.routes.NurtureTeachingItemsRoute
import org.valnoria.areabook.core.navigation.routes.ReferralFeedbackRoute
import org.valnoria.areabook.core.notification.scheduler.QuickNoteNotificationScheduler
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.event.getDisplayNameResourceId
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Person

@HiltViewModel
class EventEditViewModel @Inject constructor(
    private val eventService: EventService,
    private val nurtureService: NurtureService,
    private val quickNoteNotificationScheduler: QuickNoteNotificationScheduler,
    private val personReferralService: PersonReferralService,
    private val sacramentAttendanceService: SacramentAttendanceService,
) : AppViewModel(), EditViewModel {

    /**
     * Reports whether any field shared by repeating occurrences differs from the loaded values. It
     * returns false when there is no original repeatable info. Text fields are trimmed to null
     * first, so blank and whitespace-only values count as unchanged.
     */
    private fun repeatableInfoChanged(): Boolean {
        val originalRepeatableInfo = getOriginalRepeatableInfo() ?: return false
        val personsValue = personsFlow.value

        return when {
            eventTypeFlow.value != originalRepeatableInfo.eventType -> true
            eventTitleFlow.value.trimToNull() != originalRepeatableInfo.eventTitle.trimToNull() -> true
            unreportedNoteFlow.value.trimToNull() != originalRepeatableInfo.lessonPlan.trimToNull() -> true
            eventAddressFlow.value.trimToNull() != originalRepeatableInfo.address.trimToNull() -> true
            droppedPinLatLongFlow.value != originalRepeatableInfo.latLong -> true
            selectedStartTimeFlow.value != originalRepeatableInfo.startTime -> true
            selectedEndTimeFlow.value != originalRepeatableInfo.endTime -> true
            selectedNotificationMinutesFlow.value != originalRepeatableInfo.reminderMinutes -> true
            selectedContactTypeFlow.value != originalRepeatableInfo.contactType -> true
            isBackupEventFlow.value != originalRepeatableInfo.isBackup -> true
            // The finding source only matters for FINDING events. For other types a changed
            // approach does not count.
            eventTypeFlow.value == EventType.FINDING && selectedFindingApproachFlow.value?.findingSourceId != originalRepeatableInfo.findingSourceId -> true
            // Equal sizes plus a full intersection means the same person ids in any order. For
            // example, [A, B] against [B, A] is unchanged, while [A, A] against [A, B] intersects
            // to size 1 and counts as changed.
            personsValue.size != originalRepeatableInfo.eventPeoplePersonIds.size -> true
            personsValue.map { it.id }
                .intersect(originalRepeatableInfo.eventPeoplePersonIds.toSet()).size != personsValue.size -> true

            else -> false
        }
    }

    private fun saveEvent(
        onSuccess: () -> Unit,
        changeThisEventOnly: Boolean = true
    ) {
        // This is read before the async work so that every navigation after the save uses the same
        // bottom-sheet state. While in a bottom sheet, routes are passed with navigation disabled.
        val doNavigate = !showingInBottomSheetFlow.value
        savingEventFlow.value = true

        viewModelScope.doAsync {
            val info = getEventInfo(changeThisEventOnly)
            // With an initial person id, only that person is considered. The result is null if
            // they are no longer in the list, and the first person is not used instead.
            val person = if (initialPersonId != null) personsFlow.value.find { it.id == initialPersonId } else personsFlow.value.firstOrNull()
            val couldMoveToReferralFeedback = person?.let { personReferralService.showReferralFeedback(it) } == true
            // The label defaults to the event type's name. For FINDING events it is replaced by
            // the selected approach's name when one exists.
            var referralName = info.eventType.getDisplayNameResourceId().toResourceString()

            if (info.eventType == EventType.FINDING) {
                selectedFindingApproachFlow.value?.getDisplayName()?.let { name ->
                    referralName = name
                }
            }

            // Runs before saving, so referral changes are applied even if the later steps fail.
            handleReferralRemovedFromList(info)

            val event = eventService.saveEvent(info, idFromQuickNote, referralName)

            // Update sacrament attendance status if this is an invitation
            val sacramentInvitationStatus = updateSacramentInvitationFlow.value
            // Only the first person on the event gets the attendance status update.
            if (isSacramentInvitation && info.people.isNotEmpty() && sacramentInvitationStatus != null) {
                sacramentAttendanceService.onSacramentInvitationStatusChanged(
                    personId = info.people.first().id,
                    sacramentInvitationStatus = sacramentInvitationStatus
                )
            }

            updateNotifications()

            if (idFromQuickNote != null) {
                quickNoteNotificationScheduler.scheduleNotification(true)
            }

            // The nurture service is asked for every teaching event; the prompt is only shown
            // outside referral drop reminders and result mode
            val moveToNurture = event.isTeachingEvent && nurtureService.moveToNurtureAfterSavingEvent(event.id) && !isReferralDropReminder && !returnResult

            SaveEventResult(event, moveToNurture, couldMoveToReferralFeedback, person)
        }
            .onSuccess {
                savingEventFlow.value = false
                // Referral feedback wins over every other destination, but only for an event that
                // has happened. The early return skips the nurture and planning branches, yet
                // onSuccess still runs.
                if (it.event.isEventHappened && it.moveToReferralFeedbackPerson?.id != null) {
                    navigate(ReferralFeedbackRoute(it.moveToReferralFeedbackPerson.id, it.moveToReferralFeedbackPerson.status), doNavigate)
                    onSuccess.invoke()
                    return@onSuccess
                }
                if (it.moveToNurture) {
                    Analytics.postEvent(NurturePromptAfterSavingEventAnalyticEvent())
                    navigate(NurtureTeachingItemsRoute(eventId = it.event.id, oldMoveToNurture = true), doNavigate)
                } else if (fromDropPersonId != null && !isReferralDropReminder) {
                    Analytics.postEvent(NurtureMovedToNurtureAfterStopTeaching())
                    navigate(
                        NurtureRoute(personId = fromDropPersonId),
                        doNavigate
                    )
                } else if (weeklyPlanningFindingEvent) {
                    // Handle weekly planning finding approach selection after event saved
                    handleWeeklyPlanningFindingApproach(it.event.findingSourceId)
                    if (doNavigate) {
                        leaveScreen(true)
                    }
                } else if (planningSuggestionEvent) {
                    handlePlanningSuggestion(
                        eventType = it.event.eventType,
                        startTime = it.event.startTime,
                        endTime = it.event.endTime
                    )
                    if (doNavigate) {
                        leaveScreen(true)
                    }
                } else if (doNavigate) {
                    leaveScreen(true)
                }
                onSuccess.invoke()
            }
            .onError {
                // Reset on failure as well, so the saving state cannot stay set.
                savingEventFlow.value = false
            }
    }

    data class SaveEventResult(
        val event: Event,
        val moveToNurture: Boolean,
        val couldMoveToReferralFeedback: Boolean,
        val moveToReferralFeedbackPerson: Person?
    )
}
