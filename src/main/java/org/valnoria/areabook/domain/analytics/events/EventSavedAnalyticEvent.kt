/*
 * Turns one saved EventInfo into a single analytic event whose attributes summarize what was
 * filled in. Every save records the editing flag, type label, members, date, backup, reminder,
 * content count and repeat flag. Teaching and contact-attempt events add lesson status details,
 * and repeating events add their repeat settings. All attributes are added in the constructor, so
 * the event is complete as soon as it is built.
 */
package org.valnoria.areabook.domain.analytics.events

import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription
import org.valnoria.areabook.view.events.repeat.EventRepeatType

class EventSavedAnalyticEvent(eventInfo: EventInfo) : AnalyticEvent("Event - Event saved"){

    init {
        // A non-null eventId means an already stored event is being edited; a null id counts as a
        // new event.
        addAttribute("Editing event", getHasDataString(eventInfo.eventId != null))
        addAttribute("Event type", eventInfo.eventType.analyticDescription)

        // Teaching and ATTEMPT are checked separately, and an event has one type, so at most one
        // of the two blocks runs.
        if (eventInfo.eventType == EventType.TEACHING) {
            addAttribute("Lesson plan", getHasDataString(eventInfo.lessonPlan))
            addAttribute("Lesson review", getHasDataString(eventInfo.lessonReport))
            addAttribute("Lesson status", getLessonStatusDescription(eventInfo.eventStatus))
            // Attempted is only added for missed events, so the key is absent when the status is
            // happened or unreported.
            if (eventInfo.eventStatus == EventStatus.MISSED) {
                addAttribute("Attempted", eventInfo.isAttempted.getAnalyticDescription())
            }
            // True when at least one person has principles in personPrinciplesMap.
            addAttribute("Lesson taught with principles", getHasDataString(!eventInfo.personPrinciplesMap.isEmpty()))
        }

        if (eventInfo.eventType == EventType.ATTEMPT) {
            addAttribute("Status", getLessonStatusDescription(eventInfo.eventStatus))
            if (eventInfo.eventStatus == EventStatus.MISSED) {
                addAttribute("Attempted", eventInfo.isAttempted.getAnalyticDescription())
            }
        }
        addAttribute("Member present added", getHasDataString(!eventInfo.members.isEmpty()))
        addAttribute("Date set", getHasDataString(eventInfo.eventDate != null))
        addAttribute("Backup", getHasDataString(eventInfo.isBackup))

        // A null reminder is sent as the text None, so 15 becomes "15" and null becomes "None".
        addAttribute("Reminder minutes", "${eventInfo.reminderMinutes ?: "None"}")

        // Counts content items across all persons, so lists of sizes 2 and 3 give "5" and an empty
        // map gives "0".
        addAttribute("# Content Items", "${eventInfo.personContentMap.values.sumOf { it.size }}")

        // A missing repeatInfo and an explicit NO_REPEAT both fall to the else branch and count as
        // not repeating.
        if (eventInfo.repeatInfo != null && eventInfo.repeatInfo.repeatType != EventRepeatType.NO_REPEAT) {
            addAttribute("Repeating", getHasDataString(true))
            addAttribute("Repeat type", "${eventInfo.repeatInfo.repeatType}")

            if (eventInfo.repeatInfo.repeatType == EventRepeatType.CUSTOM_WEEK) {
                // A null day list is reported as 0 repeat days.
                addAttribute("# Repeat days", "${eventInfo.repeatInfo.repeatDaysOfWeek?.size ?: 0}")
            }

            if (eventInfo.repeatInfo.repeatType == EventRepeatType.CUSTOM_MONTH) {
                addAttribute("Repeat monthly type", "${eventInfo.repeatInfo.repeatMonthlyRepeatType}")
            }

            addAttribute("Repeat interval", "${eventInfo.repeatInfo.repeatInterval}")
        } else {
            addAttribute("Repeating", getHasDataString(false))
        }

    }

    /**
     * The when has no else branch, so a new EventStatus value must be mapped here before this
     * compiles.
     */
    private fun getLessonStatusDescription(eventStatus: EventStatus): String {
        val lessonStatusDescription = when (eventStatus) {
            EventStatus.HAPPENED -> "Happened"
            EventStatus.MISSED -> "Missed"
            EventStatus.UNREPORTED -> "Unreported"
        }
        return lessonStatusDescription
    }
}
