/*
 * Navigation contract the read-only event presenter depends on. It supplies the launch id and
 * type, and one method per destination screen. leave, inherited from LeaveRouter, is what the
 * presenter calls to close the screen after deleting the event.
 */
package org.valnoria.areabook.view.events.readonly

import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.view.LeaveRouter

interface EventReadOnlyRouter : LeaveRouter {

    val eventId: String
    val eventType: EventType

    fun moveToEditEvent()
    fun moveToEditEventForStatus(eventStatus: EventStatus)
    fun moveToEditEventWithChangedType(changedType: EventType)
    fun moveToAddDuplicateEvent()
    fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer)
    fun moveToGospelLibraryLink(url: String)
    fun moveToShareLink(teachingItemInfo: TeachingItemInfo)
    fun moveToRescheduledEvent()
}
