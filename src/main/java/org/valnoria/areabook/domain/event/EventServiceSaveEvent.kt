package org.valnoria.areabook.domain.event

import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.view.events.repeat.EventRepeatType
import org.valnoria.areabook.view.events.repeat.isCustom

/**
 * Expected to run inside an open transaction. A null oldEvent marks a newly created event, and the
 * training and nurture checks below only fire in that case.
 */
internal suspend fun EventService.saveEventInTransaction(
    oldEvent: Event?,
    event: Event,
    eventInfo: EventInfo,
    quickNoteId: String? = null,
) {
    // Determine if training items need to be marked complete
    if (oldEvent == null && event.isBackup) TrainingItemType.CREATE_BACKUP_EVENT.actionCompletedInTransaction()
    if (oldEvent == null && eventInfo.repeatInfo?.repeatType?.isCustom() == true) TrainingItemType.CREATE_CUSTOM_REPEATING_EVENT.actionCompletedInTransaction()

    // Save the original Event
    syncActionService.saveEntityWithAction(event, eventRepository)

    // Do something with duplicated events
    if (eventInfo.repeatingId != null && !eventInfo.isChangeThisEventOnly) {
        // If this is edit and there is a repeatingId
        repeatingEventService.handleDuplicatedEventsEdit(oldEvent!!, event, eventInfo.people)
    } else if (eventInfo.repeatInfo != null && eventInfo.repeatInfo?.repeatType != EventRepeatType.NO_REPEAT) {
        // If this is a new event with duplicates or edit on a previous event that wasn't duplicated
        repeatingEventService.handleDuplicatedEventsCreation(eventInfo, event)
    }

    savePersonEvents(event.id, eventInfo)

    // The quick note is marked used only after the event, its repeats and its person links have
    // been saved.
    quickNoteId?.let {
        quickNoteService.markQuickNoteAsUsed(it)
    }

    // Recalculate Date Contacted and Status for everyone attached to or removed from this event.
    val allPeopleIds = eventInfo.people.map { it.id } + (eventInfo.peopleRemovedPersonIds ?: emptyList())
    // Other-type events skip teaching items and status recalculation, but contact dates below are
    // still adjusted for every attached and removed person.
    if (!eventInfo.eventType.isOtherType()) {
        saveTeachingItems(event.id, eventInfo)
        statusCalculationService.adjustPersonStatusesByIds(allPeopleIds)
    }
    statusCalculationService.adjustEventDates(allPeopleIds)

    // A new event created from a nurture template counts as a shared nurture message.
    if (oldEvent == null && event.nurtureTemplateId != null) {
        nurtureService.nurtureMessageShared()
    }
}
