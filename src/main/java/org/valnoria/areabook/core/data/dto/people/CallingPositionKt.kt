@file:JvmName("CallingPositionKt")

package org.valnoria.areabook.core.data.dto.people

const val CUSTOM_CALLING_POSITION_ID = 4134706

/**
 * Whether this calling position belongs to the ward or branch council.
 */
fun CallingPosition.isWardOrBranchCouncil() = when (this) {
    // Ward and branch forms of each council role are listed separately. Any position not named
    // here, including enum entries added later, returns false.
    CallingPosition.BISHOP,
    CallingPosition.BISHOPRIC_FIRST_COUNSELOR,
    CallingPosition.BISHOPRIC_SECOND_COUNSELOR,
    CallingPosition.WARD_EXECUTIVE_SECRETARY,
    CallingPosition.WARD_CLERK,
    CallingPosition.BRANCH_PRESIDENT,
    CallingPosition.BRANCH_PRESIDENCY_FIRST_COUNSELOR,
    CallingPosition.BRANCH_PRESIDENCY_SECOND_COUNSELOR,
    CallingPosition.BRANCH_CLERK,
    CallingPosition.BRANCH_EXECUTIVE_SECRETARY,
    CallingPosition.ELDERS_QUORUM_PRESIDENT,
    CallingPosition.RELIEF_SOCIETY_PRESIDENT,
    CallingPosition.YOUNG_WOMEN_PRESIDENT,
    CallingPosition.PRIMARY_PRESIDENT,
    CallingPosition.SUNDAY_SCHOOL_PRESIDENT,
    CallingPosition.WARD_MISSION_LEADER,
    CallingPosition.BRANCH_MISSION_LEADER,
        -> true

    else -> false
}
