/*
 * Supplies an event screen with its launch arguments as read-only properties and with navigation
 * calls to sub-screens, on top of the person-selection routing of PersonSelectionEditRouter. Most
 * arguments are nullable, so callers must check each one before use. isAddEvent,
 * isChangingEventType and isEventInitialStartInPast are plain flags, and eventType is never null.
 */
package org.valnoria.areabook.view.events

import java.time.LocalDate

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.event.EventRepeatInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.view.edit.PersonSelectionEditRouter

interface EventRouter : PersonSelectionEditRouter {

    val isAddEvent: Boolean
    val eventId: String?
    val duplicatedEventId: String?
    val eventType: EventType
    val isChangingEventType: Boolean
    val oldEventType: EventType?
    val eventStatus: EventStatus?
    val initialStartDate: Long?
    val initialStartTime: Long?
    val noteFromQuickNote: String?
    val preSetTitle: String?
    val initialPrincipleId: String?
    val initialPrincipleName: String?
    val initialPersonId: String?
    val initialContentList: ArrayList<TeachingItemInfo>?
    val initialContactType: ContactType?
    val idFromQuickNote: String?
    val nurtureMessageTypeDescription: String?
    val nurtureMessageTemplateId: Long?
    val sentInspirationUrl: String?
    val rescheduledEventId: String?
    val isEventInitialStartInPast: Boolean

    fun moveToGospelLibraryLinks(personId: String) : Boolean
    /**
     * Commitments and principles take the same arguments: a person id, an optional event id,
     * whether adding to all people is allowed, and the IdName items already chosen.
     */
    fun moveToEventCommitments(personId: String, eventId: String?, allowAddCommitmentsToAllPeople: Boolean, selectedCommitments: List<IdName>)
    fun moveToEventRepeat(startDate: LocalDate, eventRepeatInfo: EventRepeatInfo?)
    fun moveToEventPrinciples(personId: String, eventId: String?, allowAddPrinciplesToAllPeople: Boolean, selectedPrinciples: List<IdName>)
    fun moveToReadOnlyEvent(eventId: String, eventType: EventType)
    fun moveToNotificationMinutes(selectedNotificationMinutes: Long?)

}
