/*
 * Holds one event's data, including its people, teaching items in string-keyed maps, repeat
 * settings and report state. Several fields are var, so callers can change the type, times,
 * confirmation and those maps in place. The derived values duration, happened, missed and the
 * lesson check are recomputed from the current fields on each read.
 */
package org.valnoria.areabook.core.data.dto.event

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.extensions.toLocalDateTime
import java.time.Duration
import java.time.LocalDate

data class EventInfo(
    val eventId: String?,
    var eventType: EventType,
    var startTime: Long?,
    var endTime: Long?,
    val reminderMinutes: Long?,
    val people: List<PersonInfoAndStatusContainer>,
    val members: List<PersonInfoAndStatusContainer> = listOf(),
    val lessonPlan: String? = null,
    val isBackup: Boolean = false,
    val eventStatus: EventVerifyStatus = EventVerifyStatus.Unreported,
    var isConfirmed: Boolean = false,
    var contactType: ContactType = ContactType.IN_PERSON,
    val address: String? = null,
    val lessonReport: String? = null,
    val eventTitle: String? = null,
    var repeatingId: String? = null,
    var personPrinciplesMap: Map<String, List<TeachingItemInfo>> = mapOf(),
    var personCommitmentsMap: Map<String, List<TeachingItemInfo>> = mapOf(),
    val selectedCommitmentStatuses: List<SelectedCommitmentStatus> = listOf(),
    var personContentMap: Map<String, List<TeachingItemInfo>> = mapOf(),
    val repeatInfo: RepeatInfo? = null,
    val endRepeatDate: LocalDate? = null,
    val isChangeThisEventOnly: Boolean = false,
    val isOwner: Boolean = true,
    val modBy: String? = null,
    val isAnyPersonNotFullAbpPrivacyLevel: Boolean = false,
    val nurtureMessageTemplateId: Long? = null,
    val creationDate: Long? = null,
    val updatedDate: Long? = null,
    val findingSourceId: Long? = null,
    val askedForReferrals: Boolean = false,
    val latLong: LatLong? = null,
    val unitId: Long? = null,
    val localUnitActivityId: String? = null,
) {
    // Converts both Long timestamps with toLocalDateTime and measures between them. If either is
    // null the result is Duration.ZERO. An end before the start gives a negative duration.
    val duration: Duration
        get() = if (startTime != null && endTime != null) {
            // The !! operators are needed because mutable properties cannot be smart-cast, and the
            // null check above guards them.
            Duration.between(
                startTime!!.toLocalDateTime(),
                endTime!!.toLocalDateTime()
            )
        } else Duration.ZERO
    // Both values delegate to eventStatus, so they follow whatever status the event holds.
    val happened get() = eventStatus.happened
    val missed get() = eventStatus.missedStatus

    // True only when each of the principle and commitment maps has at least one non-empty list,
    // the type is TEACHING and the event happened. For example, principles {"a": [x]} with
    // commitments {"a": []} gives false.
    fun isLesson(): Boolean {
        val isTeachingPrinciplesForPeople =
            personPrinciplesMap.values.any { it.isNotEmpty() }
        val isTeachingCommitmentsForPeople =
            personCommitmentsMap.values.any { it.isNotEmpty() }
        return isTeachingPrinciplesForPeople &&
                isTeachingCommitmentsForPeople &&
                eventType == EventType.TEACHING &&
                happened
    }
}
