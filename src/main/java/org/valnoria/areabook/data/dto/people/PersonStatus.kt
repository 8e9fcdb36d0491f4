/*
 * Maps stored person status ids to enum entries and back, and gives each entry a list rank, a map
 * rank and filter text. The last four entries are list filters rather than stored statuses. Stored
 * ids come back through fromStatusId and map ranks through fromMapRank. The companion lists group
 * entries into member, dropped and active-investigator sets.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.db.DatabaseValue
import org.valnoria.areabook.domain.analytics.PersonNotKeepingCommitmentsUsedAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.filter.item.FilterItemValue
import org.valnoria.areabook.view.util.toPersonStatusPluralString

enum class PersonStatus(val statusId: Int) : DatabaseValue<Int>, FilterItemValue {
    BEING_TAUGHT(PERSON_STATUS_BEING_TAUGHT_ID),
    INTERESTED(PERSON_STATUS_INTERESTED_ID),
    RECENT_CONVERT(PERSON_STATUS_RECENT_CONVERT_ID),
    NOT_INTERESTED(PERSON_STATUS_NOT_INTERESTED_ID),
    UNABLE_TO_CONTACT(PERSON_STATUS_UNABLE_TO_CONTACT_ID),
    DECEASED(PERSON_STATUS_DECEASED_ID),
    NOT_RECENTLY_TAUGHT(PERSON_STATUS_NOT_RECENTLY_TAUGHT),
    TOO_BUSY(PERSON_STATUS_TOO_BUSY_ID),
    MEMBER(PERSON_STATUS_MEMBER_ID),

    ADDRESS_UNKNOWN(PERSON_STATUS_ADDRESS_UNKNOWN_ID),

    // Additional list filters defined below
    BAPTISM_DATE_THIS_WEEK(500),
    BAPTISM_DATE_NOT_THIS_WEEK(501),
    RECENTLY_ATTENDED_SACRAMENT(502),
    KEEPING_COMMITMENTS(503),
    ;

    override fun toDbValue() = statusId

    fun isMember() = memberStatuses.contains(this)
    /**
     * Anything outside memberStatuses counts as an investigator, including the four filter entries
     * such as KEEPING_COMMITMENTS.
     */
    fun isInvestigator() = !isMember()

    fun isDroppedInvestigator() = droppedStatuses.contains(this)

    /**
     * Lower ranks sort first in the person list. The when is exhaustive, so a new entry will not
     * compile until it is given a rank.
     */
    fun getPersonListRank(): Int =
        when (this) {
            BAPTISM_DATE_THIS_WEEK -> 0
            BAPTISM_DATE_NOT_THIS_WEEK -> 1
            RECENTLY_ATTENDED_SACRAMENT -> 2
            KEEPING_COMMITMENTS -> 3
            BEING_TAUGHT -> 4
            RECENT_CONVERT -> 5
            INTERESTED -> 6
            NOT_INTERESTED -> 7
            TOO_BUSY -> 8
            NOT_RECENTLY_TAUGHT -> 9
            UNABLE_TO_CONTACT -> 10
            ADDRESS_UNKNOWN -> 11
            MEMBER -> 12
            DECEASED -> 13
        }

    /**
     * Inverts the list rank so that higher means earlier: BAPTISM_DATE_THIS_WEEK gives 100 - 0 =
     * 100 and DECEASED gives 100 - 13 = 87.
     */
    val mapRank: Int
        get() = 100 - getPersonListRank()

    override val filterItemText get() = toPersonStatusPluralString()
    override val analyticDescription get() =
        when(this) {
            BEING_TAUGHT -> "Being Taught"
            INTERESTED -> "Interested"
            NOT_INTERESTED -> "Not interested"
            TOO_BUSY -> "Too busy"
            UNABLE_TO_CONTACT -> "Unable to contact"
            NOT_RECENTLY_TAUGHT -> "Not Recently Taught"
            ADDRESS_UNKNOWN -> "Moved - Address unknown"
            MEMBER -> "Members"
            RECENT_CONVERT -> "Recent converts"
            DECEASED -> "Deceased"
            BAPTISM_DATE_THIS_WEEK -> "Baptismal Date This Week"
            BAPTISM_DATE_NOT_THIS_WEEK -> "With Baptismal Date"
            RECENTLY_ATTENDED_SACRAMENT -> "Recently Attended Sacrament"
            KEEPING_COMMITMENTS -> "Keeping Commitments"
        }

    companion object {
        val droppedStatuses = listOf(NOT_RECENTLY_TAUGHT, NOT_INTERESTED, TOO_BUSY, UNABLE_TO_CONTACT, ADDRESS_UNKNOWN, DECEASED)
        val nonFormerInvestigatorStatuses = listOf(BEING_TAUGHT, INTERESTED)
        val memberStatuses = listOf(RECENT_CONVERT, MEMBER)
        val allInvestigatorStatuses = droppedStatuses + nonFormerInvestigatorStatuses
        /**
         * Holds the ten stored statuses only; the four filter entries are in none of these lists.
         */
        val allStatuses = allInvestigatorStatuses + memberStatuses

        // Unknown ids in the 20..29 range map to NOT_INTERESTED, anything else to MEMBER
        fun fromStatusId(personStatusId: Int?) =
            values().firstOrNull { it.statusId == personStatusId }
                ?: personStatusId.let {
                    // Reached only when no entry has this exact id. Null becomes MEMBER, and so do
                    // ids below 20 or above 29, so 15 gives MEMBER while 24 gives NOT_INTERESTED.
                    when {
                        (null == it) -> MEMBER
                        (PERSON_STATUS_NOT_INTERESTED_ID > it || 29 < it) -> MEMBER
                        else -> {
                            // Id 21 still maps to NOT_INTERESTED, but first posts an analytics
                            // event recording its use.
                            if (PERSON_STATUS_NOT_INTERESTED_ID + 1 == it) {
                                Analytics.postEvent(PersonNotKeepingCommitmentsUsedAnalyticEvent())
                            }

                            NOT_INTERESTED
                        }
                    }
                }

        /**
         * Only MAP_RANK_DO_NOT_CONTACT and values 87 to 100 match. Anything else, null included,
         * returns null. For example, 96 gives BEING_TAUGHT, since 100 - 4 = 96.
         */
        fun fromMapRank(mapRank: Int?): PersonStatus? =
            when (mapRank) {
                MAP_RANK_DO_NOT_CONTACT -> NOT_INTERESTED
                else -> values().firstOrNull { it.mapRank == mapRank }
            }
    }
}

/**
 * Lies outside the 87 to 100 range of computed map ranks, so fromMapRank can read it as
 * NOT_INTERESTED without a clash.
 */
const val MAP_RANK_DO_NOT_CONTACT = 1000

/**
 * Ids must stay distinct, because fromStatusId takes the first entry whose id matches.
 */
const val PERSON_STATUS_BEING_TAUGHT_ID = 10
const val PERSON_STATUS_RECENT_CONVERT_ID = 6
const val PERSON_STATUS_INTERESTED_ID = 1
const val PERSON_STATUS_NOT_INTERESTED_ID = 20
const val PERSON_STATUS_NOT_RECENTLY_TAUGHT = 26
const val PERSON_STATUS_TOO_BUSY_ID = 27
const val PERSON_STATUS_UNABLE_TO_CONTACT_ID = 23
const val PERSON_STATUS_DECEASED_ID = 25
const val PERSON_STATUS_MEMBER_ID = 40
const val PERSON_STATUS_ADDRESS_UNKNOWN_ID = 201
