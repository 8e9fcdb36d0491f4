/*
 * Describes a member who took part in lessons, with their last lesson date and lesson count,
 * shaped as a ViewItemPerson so it can be shown wherever that interface is expected. Only the
 * constructor values carry data, and every other interface property is fixed to null, false or
 * NOT_RECORDED. Because this is a data class, equals, hashCode, toString and copy use only the six
 * constructor values.
 */
package org.valnoria.areabook.core.data.dto.weeklyplanning

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson

data class MemberAtLessons(
    val personId: String,
    override val firstName: String?,
    override val lastName: String?,
    override val status: PersonStatus,
    val lastLessonDate: Long,
    val totalLessons: Int,
) : ViewItemPerson {
    /**
     * Mirrors personId, so it always matches the constructor value.
     */
    override val id: String = personId
    override val ageCategory = PersonAgeCategory.NOT_RECORDED
    override val gender: PersonGender? = null
    override val ownerStatus: PersonOwnerStatus? = null
    /**
     * This is the only mutable property, and it sits outside the constructor. equals ignores it,
     * and copy() resets it to null: copying an instance whose confirmationDate was set yields a
     * copy where it is null.
     */
    override var confirmationDate: LocalDate? = null
    override val scheduledBaptismDate: LocalDate? = null
    override val cmisId: Long? = null
    override val cmisServicesMember: Boolean? = null
    override val lastTaughtDate: Long? = null
    override val isConvert: Boolean = false
    override val referralContactAttemptDate: Long? = null
    override val referralContactDate: Long? = null
    override val referralDate: Long? = null
    override val referralCancelDate: Long? = null
    override val privacyNoticeDueDate: LocalDate? = null
    /**
     * Fixed values, so this type never reports a convert or do-not-contact person.
     */
    override val isDoNotContact: Boolean = false
    override val membersParticipatingInLessons: Boolean? = null
    override val lastEventDate: Long? = null
    override val isScheduledBaptismOnDate: Boolean = false
    override val hideMemberProgressDate: Long? = null
    override val lastHappenedEventDate: Long? = null
    override val affirmedInterestExpirationDate: LocalDate? = null
    override val nextEventDate: Long? = null
    override val currentBaptismFormStatus: BaptismFormStatus? = null
    override val matchedSearchText: String? = null
    override val suggestionDate: Long? = null
    override val isShowOnProgressRecord: Boolean = false
    override val householdId: String? = null
    override val prosAreaId: Long? = null
    override val searchText: String? = null
}
