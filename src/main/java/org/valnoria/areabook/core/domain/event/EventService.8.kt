package org.valnoria.areabook.core.domain.event

import java.time.LocalDateTime
import java.time.LocalTime
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.event.EventContactTypeChangedAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.event.EventDescriptionUpdatedAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.event.EventStartTimeChangedAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.event.EventTitleUpdatedAnalyticEvent
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.entities.Event

class EventService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {
    companion object {
        val MAX_START_TIME: LocalTime = LocalTime.of(23, 30)
        val MAX_END_TIME: LocalTime = LocalTime.of(23, 59)
    }

    suspend fun saveEvent(
        eventInfo: EventInfo,
        quickNoteId: String?,
        fallbackEventTitle: String?
    ): Event {
        val eventId = eventInfo.eventId
        // Loaded before the event is rebuilt so the comparisons below see the stored values. It is
        // null when there is no eventId or no stored match, and that case counts as a new event.
        val originalEvent = eventId?.let { getEventDao().findById(Event::class.java, it) }

        val event = populateEventForSaving(eventInfo, eventInfo.eventId, fallbackEventTitle)
        suspend fun saveEventTransaction() {
            getEventDao().save(event)
        }

        // post analytics events if:
        // - originalEvent == null && title or lesson is not empty
        // - or changed

        if (originalEvent != null && originalEvent.contactType != event.contactType)
            // Analytics are posted before the transaction runs, so they go out even if the save
            // then fails.
            Analytics.postEvent(EventContactTypeChangedAnalyticEvent(event.eventType, event.contactType))

        if (originalEvent != null && originalEvent.startTime != event.startTime)
            Analytics.postEvent(EventStartTimeChangedAnalyticEvent(eventInfo.eventType))

        if ((originalEvent == null && !eventInfo.eventTitle.isNullOrEmpty()) ||
            (originalEvent != null && originalEvent.subject != event.subject)
        ) {
            Analytics.postEvent(EventTitleUpdatedAnalyticEvent(eventInfo))
        }

        if ((originalEvent == null && !eventInfo.lessonPlan.isNullOrEmpty()) ||
            (originalEvent != null && originalEvent.lessonPlan != event.lessonPlan)
        ) {
            Analytics.postEvent(EventDescriptionUpdatedAnalyticEvent(eventInfo))
        }

        areaBookDatabaseWrapper.runInTransaction { saveEventTransaction() }
        return event
    }

    suspend fun updateEventTime(
        event: Event,
        newDateTime: LocalDateTime,
        updateFutureRepeatingEvents: Boolean
    ) {
        // Read before startTime and endTime are reassigned below.
        val timeDuration = event.duration

        event.startTime = newDateTime.toMilliseconds()
        event.endTime = newDateTime.plus(timeDuration).toMilliseconds()
        // keep the event from running past the end of its day
        if (event.endTime!!.toLocalDate() != newDateTime.toLocalDate()) {
            // Clamps the end to the last moment of the start's day. For example, a start of 23:00
            // with a duration of 2 hours would end at 01:00 the next day, so it ends at
            // 23:59:59.999 instead.
            event.endTime = newDateTime.toLocalDate().atTime(LocalTime.MAX).toMilliseconds()
        }
        // Only future starts are reset to Unreported. Past starts keep their status.
        if (event.startTime!!.toLocalDateTime() > java.time.LocalDateTime.now()) {
            event.eventStatus = EventVerifyStatus.Unreported
        }

        suspend fun updateEventTimeTransaction() {
            getEventDao().save(event)

            if (updateFutureRepeatingEvents) {
                event.repeatData?.let { repeatData ->
                    val eventStart = event.startTime!!.toLocalDateTime()
                    val foundEvents =
                        getEventDao().findEventByRepeatUuid(repeatData.repeatUuid)
                    foundEvents
                        .filter {
                            // This compares against the new start time and excludes equal starts.
                            // Occurrences at or before it are left unchanged.
                            it.startTime!!.toLocalDateTime().isAfter(eventStart)
                        }.forEach { futureEvent ->
                            futureEvent.startTime = futureEvent.startTime!!.toLocalDateTime()
                                .toLocalDate()
                                .atTime(eventStart.toLocalTime())
                                .toMilliseconds()
                            // The full duration is applied here without the end-of-day clamp.
                            futureEvent.endTime = futureEvent.startTime!!.toLocalDateTime()
                                .plus(event.duration)
                                .toMilliseconds()

                            getEventDao().save(futureEvent)
                        }
                }
            }
        }

        // The edited event and all shifted occurrences are saved in one transaction.
        areaBookDatabaseWrapper.runInTransaction {
            updateEventTimeTransaction()
        }
    }

}
