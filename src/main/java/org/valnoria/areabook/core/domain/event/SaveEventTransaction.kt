package org.valnoria.areabook.core.domain.event

import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.data.dto.repeat.isCustom
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.database.entities.Event

/**
 * @param oldEvent (optional) - The event before being edited. The original event
 * @param event - The original event if not editing (just as it was created) OR the new event if editing (the info has been changed)
 * @param eventInfo - The event info
 * @param quickNoteId (optional) - If there is a quick note associated with creating this event, mark it as used.
 */
suspend fun EventService.saveEventTransaction(oldEvent: Event?, event: Event, eventInfo: EventInfo, quickNoteId: String?) {
    // A null oldEvent means the event is new, so training credit is given only on creation, never
    // on edit.
    if (oldEvent == null && event.isBackup)
        TrainingItemType.CREATE_BACKUP_EVENT.actionCompletedInTransaction()

    if (oldEvent == null && eventInfo.repeatInfo != null) {
        val repeatInfo = eventInfo.repeatInfo!!
        if (repeatInfo.repeatType.isCustom()) {
            TrainingItemType.CREATE_CUSTOM_REPEATING_EVENT.actionCompletedInTransaction()
        }
    }
    syncActionService.saveEntityWithAction(event, eventDao)

    // Editing a repeating series requires oldEvent; a null here throws.
    if (eventInfo.repeatingId != null && !eventInfo.isChangeThisEventOnly) {
        // if this is a repeated event, update future repeated events
        repeatingEventService.handleDuplicatedEventsEdit(oldEvent!!, event, eventInfo.people)
    } else {
        // if not, run it through the regular repeating event service
        if (eventInfo.repeatInfo != null && eventInfo.repeatInfo!!.repeatType != RepeatType.NO_REPEAT) {
            repeatingEventService.handleDuplicatedEventsCreation(eventInfo, event)
        }
    }

    // A new event (no eventId) has no stored person links yet, so the lookup is skipped.
    val oldPersonEvents = if (eventInfo.eventId == null) listOf() else personEventService.getPersonEventsByEventId(event.id).orEmpty()
    savePersonEvents(event.id, oldPersonEvents, eventInfo)

    if (quickNoteId != null) quickNoteService.markQuickNoteAsUsed(quickNoteId)

    val eventPersonIds = eventInfo.people.map { it.id }
    val oldPersonEventsPersonIds = oldPersonEvents.map { it.personId }
    // Example: old [a, b], new [b, c] gives removed [a] and allPersonIds [b, c, a].
    val removedEventPersonIds = oldPersonEventsPersonIds - eventPersonIds.toSet()
    val allPersonIds = eventPersonIds + removedEventPersonIds

    // only fill in teaching items and update teachingItems info for main people events
    if (!eventInfo.eventType.isOtherType) {
        saveTeachingItems(event.id, eventInfo)
        statusCalculationService.adjustPersonStatusesByIds(allPersonIds)
    }

    // Removed people are included so their dates no longer count this event.
    statusCalculationService.adjustEventDates(allPersonIds)
    handleReassigningEventPeople(eventInfo, oldEvent)
    handlePlannedForSuggestedPerson(eventPersonIds, removedEventPersonIds)
    handleReferralList(eventPersonIds, removedEventPersonIds)
    handleAwaitingResponseEvents(event, eventPersonIds)
}
