/*
 * Maps person status ids stored in the database to enum entries and back. From each entry it
 * derives a list sort rank, a map rank, a filter key and an analytic label. The map rank is
 * computed from the list rank, so both follow the RETURNING_MEMBERS feature flag, which is read on
 * every access rather than cached. The companion groups statuses into lists used for membership
 * tests. Its two lookups turn a raw id or map rank back into an entry, with fallbacks for values
 * that match nothing.
 */
package org.valnoria.areabook.core.data.dto.people

import kotlin.ranges.IntRange

import org.valnoria.areabook.core.data.dto.DatabaseValue
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.Features.isEnabled

/**
 * Map rank that fromMapRank sends to NOT_INTERESTED; it equals 100 minus list rank 12, and no
 * entry has list rank 12, so without the special case this rank would find nothing.
 */
const val DoNotContactMapRank = 88

const val PERSON_STATUS_BEING_TAUGHT_ID = 10
const val PERSON_STATUS_RECENT_CONVERT_ID = 6
const val PERSON_STATUS_MEMBER_ID = 40
const val PERSON_STATUS_RETURNING_MEMBER_ID = 44
const val PERSON_STATUS_INTERESTED_ID = 1
const val PERSON_STATUS_ADDRESS_UNKNOWN_ID = 201
const val PERSON_STATUS_NOT_INTERESTED_ID = 20
const val PERSON_STATUS_UNABLE_TO_CONTACT_ID = 23
const val PERSON_STATUS_TOO_BUSY_ID = 27
const val PERSON_STATUS_OUTSIDE_CENTER_OF_STRENGTH = 28
const val PERSON_STATUS_NOT_PROGRESSING = 22
const val PERSON_STATUS_CANCELLED_REFERRAL = 21
const val PERSON_STATUS_NOT_RECENTLY_TAUGHT = 26
const val PERSON_STATUS_TROLL_OR_PRANK = 24
const val PERSON_STATUS_DECEASED_ID = 25

/**
 * statusId is the value written to and read from storage, and every entry's id is distinct, so
 * fromStatusId can find an entry by it.
 */
enum class PersonStatus private constructor(val statusId: Int) : DatabaseValue<Int>,
    FilterItemValue {
    BEING_TAUGHT(PERSON_STATUS_BEING_TAUGHT_ID),
    INTERESTED(PERSON_STATUS_INTERESTED_ID),
    RECENT_CONVERT(PERSON_STATUS_RECENT_CONVERT_ID),
    NOT_INTERESTED(PERSON_STATUS_NOT_INTERESTED_ID),
    CANCELLED_REFERRAL(PERSON_STATUS_CANCELLED_REFERRAL),
    UNABLE_TO_CONTACT(PERSON_STATUS_UNABLE_TO_CONTACT_ID),
    TROLL_OR_PRANK(PERSON_STATUS_TROLL_OR_PRANK),
    DECEASED(PERSON_STATUS_DECEASED_ID),
    NOT_RECENTLY_TAUGHT(PERSON_STATUS_NOT_RECENTLY_TAUGHT),
    TOO_BUSY(PERSON_STATUS_TOO_BUSY_ID),
    MEMBER(PERSON_STATUS_MEMBER_ID),
    RETURNING_MEMBER(PERSON_STATUS_RETURNING_MEMBER_ID),
    ADDRESS_UNKNOWN(PERSON_STATUS_ADDRESS_UNKNOWN_ID),
    OUTSIDE_CENTER_OF_STRENGTH(PERSON_STATUS_OUTSIDE_CENTER_OF_STRENGTH),
    NOT_PROGRESSING(PERSON_STATUS_NOT_PROGRESSING),
    BAPTISM_DATE_THIS_WEEK(500),
    BAPTISM_DATE_NOT_THIS_WEEK(501),
    RECENTLY_ATTENDED_SACRAMENT(502),
    KEEPING_COMMITMENTS(503),
    RECENT_CONVERT_PENDING(504),
    RECENT_CONVERT_PENDING_NOT_SUBMITTED(600),
    RECENT_CONVERT_PENDING_SUBMITTED(601),
    RECENT_CONVERT_COMPLETED(602);

    override fun toDbValue() = statusId

    /**
     * Recomputed on each read; lower values sort first, and the result can change at runtime when
     * the RETURNING_MEMBERS flag changes.
     */
    val personListRank: Int
        get() = calculatePersonListRank()

    /**
     * Inverts the list rank so statuses listed earlier get larger numbers, e.g. BEING_TAUGHT with
     * list rank 4 gets map rank 96.
     */
    val mapRank: Int
        get() = 100 - personListRank

    override val analyticDescription: String
        get() = calculateAnalyticDescription()

    /**
     * The filter key is the decimal id, e.g. "44" for RETURNING_MEMBER.
     */
    override val filterValueKey: String
        get() = statusId.toString()

    val isDroppedInvestigator: Boolean
        get() {
            return droppedStatuses.contains(this)
        }

    /**
     * Anything outside memberStatuses counts, including the 500- and 600-range entries such as
     * KEEPING_COMMITMENTS and RECENT_CONVERT_COMPLETED.
     */
    val isInvestigator: Boolean
        get() {
            return !isMember
        }

    val isMember: Boolean
        get() {
            return memberStatuses.contains(this)
        }

    companion object {

        val droppedStatuses: List<PersonStatus> = listOf(
            NOT_RECENTLY_TAUGHT,
            NOT_INTERESTED,
            NOT_PROGRESSING,
            TOO_BUSY,
            UNABLE_TO_CONTACT,
            ADDRESS_UNKNOWN,
            OUTSIDE_CENTER_OF_STRENGTH,
            TROLL_OR_PRANK,
            DECEASED,
            CANCELLED_REFERRAL,
        )

        val nonFormerInvestigatorStatuses: List<PersonStatus> = listOf(
            BEING_TAUGHT,
            INTERESTED,
        )

        val memberStatuses: List<PersonStatus> = listOf(
            RECENT_CONVERT,
            RETURNING_MEMBER,
            MEMBER,
        )

        val nonRecentConvertMemberStatuses: List<PersonStatus> = listOf(
            RETURNING_MEMBER,
            MEMBER,
        )

        val recentConvertStatuses: List<PersonStatus> = listOf(
            RECENT_CONVERT_PENDING_NOT_SUBMITTED,
            RECENT_CONVERT_PENDING_SUBMITTED,
            RECENT_CONVERT_COMPLETED,
        )

        val recentConvertPendingStatuses: List<PersonStatus> = listOf(
            RECENT_CONVERT_PENDING_NOT_SUBMITTED,
            RECENT_CONVERT_PENDING_SUBMITTED,
        )

        val allInvestigatorStatuses = droppedStatuses + nonFormerInvestigatorStatuses

        /**
         * Holds 15 entries: the ten dropped, two non-former and three member statuses; the 500-
         * and 600-range entries are not included in either combined list.
         */
        val allStatuses = allInvestigatorStatuses + memberStatuses

        /**
         * Evaluated on every access, so it follows the current flag; with the flag off
         * RETURNING_MEMBER is left out of the member filter.
         */
        val filterMemberStatuses: List<PersonStatus>
            get() {
                return if (isEnabled(Feature.RETURNING_MEMBERS))
                    memberStatuses
                else
                    listOf(RECENT_CONVERT, MEMBER)
            }

        /**
         * Returns null for a null rank or one that no entry produces. When two entries share a map
         * rank the first in declaration order wins: with RETURNING_MEMBERS off, RETURNING_MEMBER
         * and TROLL_OR_PRANK both have list rank 21 (map rank 79), and 79 resolves to
         * TROLL_OR_PRANK.
         */
        fun fromMapRank(mapRank: Int?): PersonStatus? {
            return when {
                mapRank == DoNotContactMapRank -> NOT_INTERESTED
                else -> entries.firstOrNull { mapRank != null && it.mapRank == mapRank }
            }
        }

        fun fromStatusId(personStatusId: Int?): PersonStatus {
            // The null check inside the predicate keeps a null id from matching anything; the null
            // case is handled below.
            val personStatus = entries.firstOrNull { personStatusId != null && it.statusId == personStatusId }

            return if (personStatus != null) {
                personStatus
            } else if (personStatusId == null) {
                // A missing id defaults to MEMBER.
                MEMBER
            } else if (IntRange(20, 29).contains(personStatusId)) {
                // Only reached for ids with no entry; since 20 to 28 all have entries, 29 is the
                // one id that lands here, so 29 gives NOT_INTERESTED while e.g. 30 or 999 fall
                // through to MEMBER.
                NOT_INTERESTED
            } else {
                MEMBER
            }
        }
    }

}

/**
 * The when is used as an expression and must be exhaustive, so adding an entry to PersonStatus
 * fails to compile until it gets a rank here and a label below. Ranks run 0 to 23 with 12 unused,
 * which is why DoNotContactMapRank needs its own case.
 */
private fun PersonStatus.calculatePersonListRank(): Int {
    return when (this) {
        PersonStatus.BAPTISM_DATE_THIS_WEEK -> 0
        PersonStatus.BAPTISM_DATE_NOT_THIS_WEEK -> 1
        PersonStatus.RECENTLY_ATTENDED_SACRAMENT -> 2
        PersonStatus.KEEPING_COMMITMENTS -> 3
        PersonStatus.BEING_TAUGHT -> 4
        PersonStatus.RECENT_CONVERT_PENDING_NOT_SUBMITTED -> 5
        PersonStatus.RECENT_CONVERT_PENDING_SUBMITTED -> 6
        PersonStatus.RECENT_CONVERT_PENDING -> 7
        PersonStatus.RECENT_CONVERT_COMPLETED -> 8
        PersonStatus.RECENT_CONVERT -> 9
        // With the flag on, returning members sort just after recent converts at 10; with it off
        // they share rank 21 with TROLL_OR_PRANK.
        PersonStatus.RETURNING_MEMBER -> if (isEnabled(Feature.RETURNING_MEMBERS)) 10 else 21
        PersonStatus.INTERESTED -> 11
        PersonStatus.NOT_PROGRESSING -> 13
        PersonStatus.NOT_INTERESTED -> 14
        PersonStatus.CANCELLED_REFERRAL -> 15
        PersonStatus.TOO_BUSY -> 16
        PersonStatus.NOT_RECENTLY_TAUGHT -> 17
        PersonStatus.OUTSIDE_CENTER_OF_STRENGTH -> 18
        PersonStatus.UNABLE_TO_CONTACT -> 19
        PersonStatus.ADDRESS_UNKNOWN -> 20
        PersonStatus.TROLL_OR_PRANK -> 21
        PersonStatus.MEMBER -> 22
        PersonStatus.DECEASED -> 23
    }
}

/**
 * Labels are fixed English strings that do not depend on the feature flag, unlike the ranks above.
 */
private fun PersonStatus.calculateAnalyticDescription(): String {
    return when (this) {
        PersonStatus.BAPTISM_DATE_THIS_WEEK -> "Baptismal Date This Week"
        PersonStatus.BAPTISM_DATE_NOT_THIS_WEEK -> "With Baptismal Date"
        PersonStatus.RECENTLY_ATTENDED_SACRAMENT -> "Recently Attended Sacrament"
        PersonStatus.KEEPING_COMMITMENTS -> "Keeping Commitments"
        PersonStatus.BEING_TAUGHT -> "Being Taught"
        PersonStatus.RECENT_CONVERT_PENDING_NOT_SUBMITTED -> "Recent convert pending not submitted"
        PersonStatus.RECENT_CONVERT_PENDING_SUBMITTED -> "Recent convert pending submitted"
        PersonStatus.RECENT_CONVERT_PENDING -> "Recent convert pending"
        PersonStatus.RECENT_CONVERT_COMPLETED -> "Recent convert completed"
        PersonStatus.RECENT_CONVERT -> "Recent converts"
        PersonStatus.RETURNING_MEMBER -> "Returning Member"
        PersonStatus.INTERESTED -> "Interested"
        PersonStatus.NOT_PROGRESSING -> "Not Progressing"
        PersonStatus.NOT_INTERESTED -> "Not interested"
        PersonStatus.CANCELLED_REFERRAL -> "Cancelled Referral"
        PersonStatus.TOO_BUSY -> "Too busy"
        PersonStatus.NOT_RECENTLY_TAUGHT -> "Not Recently Taught"
        PersonStatus.OUTSIDE_CENTER_OF_STRENGTH -> "Outside Center of Strength"
        PersonStatus.UNABLE_TO_CONTACT -> "Unable to contact"
        PersonStatus.ADDRESS_UNKNOWN -> "Moved - Address unknown"
        PersonStatus.TROLL_OR_PRANK -> "Troll Or Prank"
        PersonStatus.MEMBER -> "Members"
        PersonStatus.DECEASED -> "Deceased"
    }
}
