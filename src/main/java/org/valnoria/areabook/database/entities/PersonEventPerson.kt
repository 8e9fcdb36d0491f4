/*
 * Builds one read-only person view from a Person, a PersonEvent, or both. It prefers Person fields
 * and falls back to the event for the id and the names.
 */
package org.valnoria.areabook.database.entities

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.extensions.fullName

/**
 * At least one argument must be non-null. If both are null, the id lookup reaches personEvent!!
 * and throws NullPointerException.
 */
class PersonEventPerson(person: Person?, personEvent: PersonEvent?): PersonInfoAndStatusContainer {
    override val id = person?.id ?: personEvent!!.personId
    override val prosAreaId = person?.prosAreaId
    override val householdId = person?.householdId
    override val gender = person?.gender
    override var status = person?.status
    override var ownerStatus = person?.ownerStatus
    /**
     * Flags that only Person supplies default to false when person is null. Other Person-only
     * fields stay null.
     */
    override val isShowOnProgressRecord: Boolean = person?.isShowOnProgressRecord ?: false
    override val personFullName: String = person?.let {
        it.fullName
    } ?: personEvent!!.fullName
    /**
     * True exactly when no Person was given, so the view rests on event data alone.
     */
    override var isGhostPerson: Boolean = person == null
    override val firstName = person?.firstName ?: personEvent?.firstName
    override val lastName = person?.lastName ?: personEvent?.lastName
    override val hideMemberProgressDate = person?.hideMemberProgressDate
    override val ageCategory = person?.ageCategory
    override val confirmationDate = person?.confirmationDate
    override val isConvert: Boolean = person?.isConvert ?: false
    override val isDoNotContact: Boolean = person?.isDoNotContact ?: false
    override val cmisId = person?.cmisId
    override val cmisServicesMember = person?.cmisServicesMember

    /**
     * The only place the event's role id shows up; it is null when personEvent is null.
     */
    val roleId = personEvent?.roleId
    override val currentBaptismFormStatus: BaptismFormStatus? = person?.currentBaptismFormStatus
}
