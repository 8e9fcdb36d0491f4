/*
 * Display operations the read-only event presenter calls. The presenter chooses among the three
 * people binders by event type. The teaching and contact binders also receive whether the user is
 * synced into their own area. The remaining calls set the reminder text and visibility, show the
 * repeat-delete choice, swap menu items, and hide the menu or status control for read-only events.
 */
package org.valnoria.areabook.view.events.readonly

import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.NurtureMessageType
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.DeletableView
import org.valnoria.areabook.view.LoadingDataView

interface EventReadOnlyView : LoadingDataView, BaseErrorView, DeletableView {

    fun bindEventInfo(eventInfo: EventInfo, eventIsReadOnly: Boolean)
    fun bindEventPeople(people: List<PersonFullNameAndStatusContainer>)
    fun bindTeachingEventPeople(persons: List<TeachingEventPerson>, userInOwnArea: Boolean)
    fun bindContactEventPeople(persons: List<ContactEventPerson>, userInOwnArea: Boolean)
    fun bindMembersPresent(membersPresent: List<PersonFullNameAndStatusContainer>)
    fun bindNotification(notification: String?)
    fun hideNotification()
    fun showNotification()
    fun showRepeatEventChangesChoice(selectedChoiceIndex: Int)
    fun showChangeToContactMenuItem()
    fun showChangeToTeachingMenuItem()
    fun hideEllipsis()
    fun makeNotAbleToChangeStatus()
    fun showNurtureMessageType(nurtureMessageType: NurtureMessageType)

}
