/*
 * Supplies the ordering keys and labels used to arrange callings in unit views: a rank for each
 * calling position, a rank for each calling organization, and a display string for each
 * organization. The ranks are plain Ints that callers compare directly, and lower values come
 * first. The three properties share no state and can be read in any order.
 */
package org.valnoria.areabook.view.units.unit

import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.people.CallingOrganization
import org.valnoria.areabook.core.data.dto.people.CallingPosition
import org.valnoria.areabook.view.util.toResourceString

/**
 * The receiver is nullable, so null and any position not listed below fall to the else branch and
 * get 1000. That places them after every listed rank, the highest of which is 121.
 */
val CallingPosition?.sortOrder: Int
    get() = when (this) {
    // Ward and branch counterparts share a rank, so a bishop and a branch president tie at 1, and
    // the two first counselors tie at 3.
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

    // From here on, ranks come in blocks of ten per organization, leader first. For example,
    // elders quorum president is 30 and its secretary is 33, and the values between blocks stay
    // unused.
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

    // By position rank, Primary (70s) and Sunday School (80s) come before the priests quorum
    // (90s). By organization rank, the priests quorum (7) comes before Sunday School (11) and
    // Primary (12), so the two keys order these groups differently.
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

    CallingPosition.WARD_TEMPLE_AND_FAMILY_HISTORY_LEADER -> 120

    CallingPosition.WARD_TEMPLE_AND_FAMILY_HISTORY_CONSULTANT -> 121

    else -> 1000
}

/**
 * The receiver is non-null and the when has no else branch, so it must cover every constant.
 * Adding a constant to CallingOrganization fails to compile here until that constant is given a
 * rank.
 */
val CallingOrganization.sortOrder: Int
    get() = when (this) {
    CallingOrganization.WARD_COUNCIL -> 1
    CallingOrganization.BISHOPRIC -> 2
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
    // Branch organizations reuse the ranks of their ward equivalents, so BRANCH_COUNCIL ties with
    // WARD_COUNCIL at 1 and BRANCH_PRESIDENCY ties with BISHOPRIC at 2.
    CallingOrganization.BRANCH_COUNCIL -> 1
    CallingOrganization.BRANCH_PRESIDENCY -> 2
}

/**
 * The when picks a string resource id, and toResourceString is applied to the whole when result to
 * turn that id into the returned String. Like sortOrder above, it lists every constant with no
 * else, so new constants must be added here too.
 */
val CallingOrganization.displayName: String
    get() = when (this) {
    CallingOrganization.WARD_COUNCIL -> R.string.ward_council
    CallingOrganization.BISHOPRIC -> R.string.bishopric
    CallingOrganization.MISSIONARY -> R.string.missionary
    CallingOrganization.MISSIONARY_COORDINATION -> R.string.missionary_coordination
    CallingOrganization.ELDERS_QUORUM -> R.string.elders_quorum
    CallingOrganization.RELIEF_SOCIETY -> R.string.relief_society
    CallingOrganization.PRIESTS_QUORUM -> R.string.priests_quorum
    CallingOrganization.TEACHERS_QUORUM -> R.string.teachers_quorum
    CallingOrganization.DEACONS_QUORUM -> R.string.deacons_quorum
    CallingOrganization.YOUNG_WOMEN -> R.string.young_women
    CallingOrganization.SUNDAY_SCHOOL -> R.string.sunday_school
    CallingOrganization.PRIMARY -> R.string.primary_organization
    CallingOrganization.TEMPLE_AND_FAMILY_HISTORY -> R.string.temple_and_family_history
    // STAKE and OTHER map to resources named for callings rather than for an organization, unlike
    // the other entries.
    CallingOrganization.STAKE -> R.string.stake_callings
    CallingOrganization.OTHER -> R.string.other_callings
    CallingOrganization.BRANCH_COUNCIL -> R.string.branch_council
    CallingOrganization.BRANCH_PRESIDENCY -> R.string.branch_presidency
}.toResourceString()
