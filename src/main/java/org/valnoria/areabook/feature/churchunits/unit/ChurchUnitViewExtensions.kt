/*
 * Maps calling positions and calling organizations to integer ranks for ordering in the UI, and
 * maps organizations to localized labels read from string resources. Position ranks give each
 * organization its own block, mostly in steps of ten with the leader first. Organizations get
 * ranks from 1 to 15. The two rank scales are separate, and neither is derived from the other.
 */
package org.valnoria.areabook.feature.churchunits.unit

import org.valnoria.areabook.core.data.dto.people.CallingOrganization
import org.valnoria.areabook.core.data.dto.people.CallingPosition
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.churchunits.R

/**
 * Null and any position not listed here fall to the else branch and get 1000, above the largest
 * listed rank of 121, so they come last in an ascending sort; for example, a null position and
 * PRIMARY_SECRETARY (73) order as 73, then 1000.
 */
val CallingPosition?.sortOrder: Int
    get() = when (this) {
        // Ward and branch equivalents share one rank, so a bishopric and a branch presidency sort
        // the same way; no position is given rank 2.
        CallingPosition.BISHOP,
        CallingPosition.BRANCH_PRESIDENT,
        -> 1

        CallingPosition.BISHOPRIC_FIRST_COUNSELOR,
        CallingPosition.BRANCH_PRESIDENCY_FIRST_COUNSELOR,
        -> 3

        CallingPosition.BISHOPRIC_SECOND_COUNSELOR,
        CallingPosition.BRANCH_PRESIDENCY_SECOND_COUNSELOR,
        -> 4

        CallingPosition.WARD_EXECUTIVE_SECRETARY -> 5

        CallingPosition.WARD_CLERK,
        CallingPosition.BRANCH_CLERK,
        -> 6

        CallingPosition.WARD_ASSISTANT_CLERK -> 7
        CallingPosition.WARD_ASSISTANT_CLERK_FINANCE -> 8
        CallingPosition.WARD_ASSISTANT_CLERK_MEMBERSHIP -> 9

        CallingPosition.WARD_MISSION_LEADER -> 20
        CallingPosition.ASSISTANT_WARD_MISSION_LEADER -> 21
        CallingPosition.WARD_MISSIONARY -> 22

        CallingPosition.ELDERS_QUORUM_PRESIDENT -> 30
        CallingPosition.ELDERS_QUORUM_FIRST_COUNSELOR -> 31
        CallingPosition.ELDERS_QUORUM_SECOND_COUNSELOR -> 32
        CallingPosition.ELDERS_QUORUM_SECRETARY -> 33

        CallingPosition.RELIEF_SOCIETY_PRESIDENT -> 40
        CallingPosition.RELIEF_SOCIETY_FIRST_COUNSELOR -> 41
        CallingPosition.RELIEF_SOCIETY_SECOND_COUNSELOR -> 42
        CallingPosition.RELIEF_SOCIETY_SECRETARY -> 43

        // Young Women positions rank 50 to 53, ahead of the priests quorum at 90 and up. The
        // organization ranks below put PRIESTS_QUORUM (7) before YOUNG_WOMEN (10), so sorting by
        // position alone does not follow organization order.
        CallingPosition.YOUNG_WOMEN_PRESIDENT -> 50
        CallingPosition.YOUNG_WOMEN_FIRST_COUNSELOR -> 51
        CallingPosition.YOUNG_WOMEN_SECOND_COUNSELOR -> 52
        CallingPosition.YOUNG_WOMEN_SECRETARY -> 53

        CallingPosition.YOUNG_WOMEN_CLASS_PRESIDENT -> 60
        CallingPosition.YOUNG_WOMEN_CLASS_FIRST_COUNSELOR -> 61
        CallingPosition.YOUNG_WOMEN_CLASS_SECOND_COUNSELOR -> 62
        CallingPosition.YOUNG_WOMEN_CLASS_SECRETARY -> 63

        CallingPosition.PRIMARY_PRESIDENT -> 70
        CallingPosition.PRIMARY_FIRST_COUNSELOR -> 71
        CallingPosition.PRIMARY_SECOND_COUNSELOR -> 72
        CallingPosition.PRIMARY_SECRETARY -> 73

        CallingPosition.SUNDAY_SCHOOL_PRESIDENT -> 80
        CallingPosition.SUNDAY_SCHOOL_FIRST_COUNSELOR -> 81
        CallingPosition.SUNDAY_SCHOOL_SECOND_COUNSELOR -> 82
        CallingPosition.SUNDAY_SCHOOL_SECRETARY -> 83

        // The priests, teachers and deacons quorums each use six slots, with advisor and
        // specialist after the secretary, in blocks starting at 90, 100 and 110.
        CallingPosition.PRIESTS_QUORUM_PRESIDENT -> 90
        CallingPosition.PRIESTS_QUORUM_FIRST_ASSISTANT -> 91
        CallingPosition.PRIESTS_QUORUM_SECOND_ASSISTANT -> 92
        CallingPosition.PRIESTS_QUORUM_SECRETARY -> 93
        CallingPosition.PRIESTS_QUORUM_ADVISOR -> 94
        CallingPosition.PRIESTS_QUORUM_SPECIALIST -> 95

        CallingPosition.TEACHERS_QUORUM_PRESIDENT -> 100
        CallingPosition.TEACHERS_QUORUM_FIRST_COUNSELOR -> 101
        CallingPosition.TEACHERS_QUORUM_SECOND_COUNSELOR -> 102
        CallingPosition.TEACHERS_QUORUM_SECRETARY -> 103
        CallingPosition.TEACHERS_QUORUM_ADVISOR -> 104
        CallingPosition.TEACHERS_QUORUM_SPECIALIST -> 105

        CallingPosition.DEACONS_QUORUM_PRESIDENT -> 110
        CallingPosition.DEACONS_QUORUM_FIRST_COUNSELOR -> 111
        CallingPosition.DEACONS_QUORUM_SECOND_COUNSELOR -> 112
        CallingPosition.DEACONS_QUORUM_SECRETARY -> 113
        CallingPosition.DEACONS_QUORUM_ADVISOR -> 114
        CallingPosition.DEACONS_QUORUM_SPECIALIST -> 115

        // Temple and family history callings hold the highest listed ranks, 120 and 121.
        CallingPosition.WARD_TEMPLE_AND_FAMILY_HISTORY_LEADER -> 120
        CallingPosition.WARD_TEMPLE_AND_FAMILY_HISTORY_CONSULTANT -> 121

        else -> 1000
    }

// CallingOrganization extensions for UI
val CallingOrganization.sortOrder: Int
    get() = when (this) {
        // With no else branch, the when must cover every CallingOrganization entry, so a new entry
        // will not compile until it gets a rank here; both councils share rank 1.
        CallingOrganization.WARD_COUNCIL,
        CallingOrganization.BRANCH_COUNCIL,
        -> 1
        CallingOrganization.BISHOPRIC,
        CallingOrganization.BRANCH_PRESIDENCY,
        -> 2
        CallingOrganization.MISSIONARY -> 3
        CallingOrganization.MISSIONARY_COORDINATION -> 4
        CallingOrganization.ELDERS_QUORUM -> 5
        CallingOrganization.RELIEF_SOCIETY -> 6
        CallingOrganization.PRIESTS_QUORUM -> 7
        CallingOrganization.TEACHERS_QUORUM -> 8
        CallingOrganization.DEACONS_QUORUM -> 9
        CallingOrganization.YOUNG_WOMEN -> 10
        CallingOrganization.SUNDAY_SCHOOL -> 11
        CallingOrganization.PRIMARY -> 12
        CallingOrganization.TEMPLE_AND_FAMILY_HISTORY -> 13
        CallingOrganization.STAKE -> 14
        CallingOrganization.OTHER -> 15
    }

/**
 * This is a getter with no backing field, so each read resolves the string resource again through
 * toResourceString. Like sortOrder, it is exhaustive, so a new organization also needs a label
 * here.
 */
val CallingOrganization.displayName: String
    get() = when (this) {
        CallingOrganization.WARD_COUNCIL -> R.string.ward_council.toResourceString()
        CallingOrganization.BRANCH_COUNCIL -> R.string.branch_council.toResourceString()
        CallingOrganization.BISHOPRIC -> R.string.bishopric.toResourceString()
        CallingOrganization.BRANCH_PRESIDENCY -> R.string.branch_presidency.toResourceString()
        CallingOrganization.MISSIONARY -> R.string.missionary.toResourceString()
        CallingOrganization.MISSIONARY_COORDINATION -> R.string.missionary_coordination.toResourceString()
        CallingOrganization.ELDERS_QUORUM -> R.string.elders_quorum.toResourceString()
        CallingOrganization.RELIEF_SOCIETY -> R.string.relief_society.toResourceString()
        CallingOrganization.PRIESTS_QUORUM -> R.string.priests_quorum.toResourceString()
        CallingOrganization.TEACHERS_QUORUM -> R.string.teachers_quorum.toResourceString()
        CallingOrganization.DEACONS_QUORUM -> R.string.deacons_quorum.toResourceString()
        CallingOrganization.YOUNG_WOMEN -> R.string.young_women.toResourceString()
        CallingOrganization.SUNDAY_SCHOOL -> R.string.sunday_school.toResourceString()
        // Some resource names differ from the entry names, such as primary_organization for
        // PRIMARY and, below, stake_callings and other_callings for STAKE and OTHER.
        CallingOrganization.PRIMARY -> R.string.primary_organization.toResourceString()
        CallingOrganization.TEMPLE_AND_FAMILY_HISTORY -> R.string.temple_and_family_history.toResourceString()
        CallingOrganization.STAKE -> R.string.stake_callings.toResourceString()
        CallingOrganization.OTHER -> R.string.other_callings.toResourceString()
    }
