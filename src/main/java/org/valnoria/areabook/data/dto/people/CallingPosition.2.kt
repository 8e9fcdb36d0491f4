package org.valnoria.areabook.data.dto.people

/**
 * The else branch makes any position not listed here, including positions added later to
 * CallingPosition, count as outside the ward or branch council.
 */
fun CallingPosition.isWardOrBranchCouncil(): Boolean {
    return when (this) {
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
}
