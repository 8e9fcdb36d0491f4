/*
 * Maps numeric calling position IDs to named positions and tags each position with the
 * CallingOrganization groups it counts toward. Code that holds a raw ID turns it into a typed
 * position through fromPositionId, which returns null for any ID no constant carries. The
 * organizations list and isWardOrBranchCouncil are independent of each other. The council check
 * names its positions one by one, so putting a constant in a council organization does not make it
 * a council position.
 */
package org.valnoria.areabook.core.data.dto.people

/**
 * positionId is the only key fromPositionId matches on. organizations holds one or two entries.
 * When it holds two, the second is always MISSIONARY_COORDINATION, so a position can count toward
 * its own group and toward missionary coordination at once. A group check has to search the whole
 * list, not just compare the first entry.
 */
enum class CallingPosition(val positionId: Int, val organizations: List<CallingOrganization>) {
    /**
     * Constants are not ordered by positionId; for example, PRIESTS_QUORUM_PRESIDENT (772) is
     * declared before PRIESTS_QUORUM_FIRST_ASSISTANT (171). Nothing here sorts or binary-searches
     * the IDs, so a new constant can go anywhere as long as its ID is not already taken.
     */
    BISHOP(4, listOf(CallingOrganization.BISHOPRIC)),
    BISHOPRIC_FIRST_COUNSELOR(54, listOf(CallingOrganization.BISHOPRIC)),
    BISHOPRIC_SECOND_COUNSELOR(55, listOf(CallingOrganization.BISHOPRIC)),
    WARD_EXECUTIVE_SECRETARY(56, listOf(CallingOrganization.BISHOPRIC)),
    WARD_CLERK(57, listOf(CallingOrganization.BISHOPRIC)),
    WARD_ASSISTANT_CLERK(58, listOf(CallingOrganization.BISHOPRIC)),
    WARD_ASSISTANT_CLERK_FINANCE(786, listOf(CallingOrganization.BISHOPRIC)),
    WARD_ASSISTANT_CLERK_MEMBERSHIP(787, listOf(CallingOrganization.BISHOPRIC)),
    BRANCH_PRESIDENT(12, listOf(CallingOrganization.BRANCH_PRESIDENCY)),
    BRANCH_PRESIDENCY_FIRST_COUNSELOR(59, listOf(CallingOrganization.BRANCH_PRESIDENCY)),
    BRANCH_PRESIDENCY_SECOND_COUNSELOR(60, listOf(CallingOrganization.BRANCH_PRESIDENCY)),
    BRANCH_CLERK(789, listOf(CallingOrganization.BRANCH_PRESIDENCY)),
    BRANCH_EXECUTIVE_SECRETARY(1278, listOf(CallingOrganization.BRANCH_PRESIDENCY)),
    /**
     * Only the president and the two counselors of this quorum also carry MISSIONARY_COORDINATION.
     * The secretary, instructor and the other quorum positions below belong to ELDERS_QUORUM
     * alone.
     */
    ELDERS_QUORUM_PRESIDENT(138, listOf(CallingOrganization.ELDERS_QUORUM, CallingOrganization.MISSIONARY_COORDINATION)),
    ELDERS_QUORUM_FIRST_COUNSELOR(139, listOf(CallingOrganization.ELDERS_QUORUM, CallingOrganization.MISSIONARY_COORDINATION)),
    ELDERS_QUORUM_SECOND_COUNSELOR(140, listOf(CallingOrganization.ELDERS_QUORUM, CallingOrganization.MISSIONARY_COORDINATION)),
    ELDERS_QUORUM_SECRETARY(141, listOf(CallingOrganization.ELDERS_QUORUM)),
    ELDERS_QUORUM_INSTRUCTOR(142, listOf(CallingOrganization.ELDERS_QUORUM)),
    ELDERS_QUORUM_MINISTERING_SECRETARY(2022, listOf(CallingOrganization.ELDERS_QUORUM)),
    ELDERS_QUORUM_ASSISTANT_SECRETARY(3634, listOf(CallingOrganization.ELDERS_QUORUM)),
    /**
     * As with the elders quorum, only the presidency of three is also listed under
     * MISSIONARY_COORDINATION. Every other Relief Society position has RELIEF_SOCIETY as its only
     * entry.
     */
    RELIEF_SOCIETY_PRESIDENT(143, listOf(CallingOrganization.RELIEF_SOCIETY, CallingOrganization.MISSIONARY_COORDINATION)),
    RELIEF_SOCIETY_FIRST_COUNSELOR(144, listOf(CallingOrganization.RELIEF_SOCIETY, CallingOrganization.MISSIONARY_COORDINATION)),
    RELIEF_SOCIETY_SECOND_COUNSELOR(145, listOf(CallingOrganization.RELIEF_SOCIETY, CallingOrganization.MISSIONARY_COORDINATION)),
    RELIEF_SOCIETY_SECRETARY(146, listOf(CallingOrganization.RELIEF_SOCIETY)),
    RELIEF_SOCIETY_COMPASSIONATE_SERVICE_COORDINATOR(147, listOf(CallingOrganization.RELIEF_SOCIETY)),
    RELIEF_SOCIETY_TEACHER(150, listOf(CallingOrganization.RELIEF_SOCIETY)),
    RELIEF_SOCIETY_COMMITTEE_MEMBER(153, listOf(CallingOrganization.RELIEF_SOCIETY)),
    RELIEF_SOCIETY_MUSIC_LEADER(157, listOf(CallingOrganization.RELIEF_SOCIETY)),
    RELIEF_SOCIETY_PIANIST(793, listOf(CallingOrganization.RELIEF_SOCIETY)),
    RELIEF_SOCIETY_MEETING_COORDINATOR(1554, listOf(CallingOrganization.RELIEF_SOCIETY)),
    RELIEF_SOCIETY_ASSISTANT_SECRETARY(1900, listOf(CallingOrganization.RELIEF_SOCIETY)),
    RELIEF_SOCIETY_COMPASSIONATE_SERVICE_ASSISTANT_COORDINATOR(1901, listOf(CallingOrganization.RELIEF_SOCIETY)),
    RELIEF_SOCIETY_MINISTERING_SECRETARY(2023, listOf(CallingOrganization.RELIEF_SOCIETY)),
    PRIESTS_QUORUM_PRESIDENT(772, listOf(CallingOrganization.PRIESTS_QUORUM)),
    /**
     * The first and second assistants carry MISSIONARY_COORDINATION as a second entry. The other
     * priests quorum positions, the president included, list only PRIESTS_QUORUM.
     */
    PRIESTS_QUORUM_FIRST_ASSISTANT(171, listOf(CallingOrganization.PRIESTS_QUORUM, CallingOrganization.MISSIONARY_COORDINATION)),
    PRIESTS_QUORUM_SECOND_ASSISTANT(172, listOf(CallingOrganization.PRIESTS_QUORUM, CallingOrganization.MISSIONARY_COORDINATION)),
    PRIESTS_QUORUM_SECRETARY(173, listOf(CallingOrganization.PRIESTS_QUORUM)),
    PRIESTS_QUORUM_ADVISOR(162, listOf(CallingOrganization.PRIESTS_QUORUM)),
    PRIESTS_QUORUM_SPECIALIST(794, listOf(CallingOrganization.PRIESTS_QUORUM)),
    TEACHERS_QUORUM_PRESIDENT(174, listOf(CallingOrganization.TEACHERS_QUORUM)),
    TEACHERS_QUORUM_FIRST_COUNSELOR(175, listOf(CallingOrganization.TEACHERS_QUORUM)),
    TEACHERS_QUORUM_SECOND_COUNSELOR(176, listOf(CallingOrganization.TEACHERS_QUORUM)),
    TEACHERS_QUORUM_SECRETARY(243, listOf(CallingOrganization.TEACHERS_QUORUM)),
    TEACHERS_QUORUM_ADVISOR(163, listOf(CallingOrganization.TEACHERS_QUORUM)),
    TEACHERS_QUORUM_SPECIALIST(795, listOf(CallingOrganization.TEACHERS_QUORUM)),
    DEACONS_QUORUM_PRESIDENT(177, listOf(CallingOrganization.DEACONS_QUORUM)),
    DEACONS_QUORUM_FIRST_COUNSELOR(178, listOf(CallingOrganization.DEACONS_QUORUM)),
    DEACONS_QUORUM_SECOND_COUNSELOR(179, listOf(CallingOrganization.DEACONS_QUORUM)),
    DEACONS_QUORUM_SECRETARY(242, listOf(CallingOrganization.DEACONS_QUORUM)),
    DEACONS_QUORUM_ADVISOR(164, listOf(CallingOrganization.DEACONS_QUORUM)),
    DEACONS_QUORUM_SPECIALIST(796, listOf(CallingOrganization.DEACONS_QUORUM)),
    YOUNG_WOMEN_PRESIDENT(183, listOf(CallingOrganization.YOUNG_WOMEN)),
    YOUNG_WOMEN_FIRST_COUNSELOR(184, listOf(CallingOrganization.YOUNG_WOMEN)),
    YOUNG_WOMEN_SECOND_COUNSELOR(185, listOf(CallingOrganization.YOUNG_WOMEN)),
    YOUNG_WOMEN_SECRETARY(186, listOf(CallingOrganization.YOUNG_WOMEN)),
    YOUNG_WOMEN_SPECIALIST_CAMP_DIRECTOR(190, listOf(CallingOrganization.YOUNG_WOMEN)),
    YOUNG_WOMEN_SPECIALIST_ASSISTANT_CAMP_DIRECTOR(798, listOf(CallingOrganization.YOUNG_WOMEN)),
    YOUNG_WOMEN_CLASS_PRESIDENT(2067, listOf(CallingOrganization.YOUNG_WOMEN)),
    YOUNG_WOMEN_CLASS_FIRST_COUNSELOR(2068, listOf(CallingOrganization.YOUNG_WOMEN)),
    YOUNG_WOMEN_CLASS_SECOND_COUNSELOR(2069, listOf(CallingOrganization.YOUNG_WOMEN)),
    YOUNG_WOMEN_CLASS_SECRETARY(2070, listOf(CallingOrganization.YOUNG_WOMEN)),
    YOUNG_WOMEN_CLASS_ADVISOR(2071, listOf(CallingOrganization.YOUNG_WOMEN)),
    YOUNG_WOMEN_SPECIALIST(2097, listOf(CallingOrganization.YOUNG_WOMEN)),
    SUNDAY_SCHOOL_PRESIDENT(204, listOf(CallingOrganization.SUNDAY_SCHOOL)),
    SUNDAY_SCHOOL_FIRST_COUNSELOR(205, listOf(CallingOrganization.SUNDAY_SCHOOL)),
    SUNDAY_SCHOOL_SECOND_COUNSELOR(206, listOf(CallingOrganization.SUNDAY_SCHOOL)),
    SUNDAY_SCHOOL_SECRETARY(207, listOf(CallingOrganization.SUNDAY_SCHOOL)),
    SUNDAY_SCHOOL_TEACHER(208, listOf(CallingOrganization.SUNDAY_SCHOOL)),
    PRIMARY_PRESIDENT(210, listOf(CallingOrganization.PRIMARY)),
    PRIMARY_FIRST_COUNSELOR(211, listOf(CallingOrganization.PRIMARY)),
    PRIMARY_SECOND_COUNSELOR(212, listOf(CallingOrganization.PRIMARY)),
    PRIMARY_SECRETARY(213, listOf(CallingOrganization.PRIMARY)),
    PRIMARY_MUSIC_LEADER(214, listOf(CallingOrganization.PRIMARY)),
    PRIMARY_PIANIST(215, listOf(CallingOrganization.PRIMARY)),
    PRIMARY_TEACHER(216, listOf(CallingOrganization.PRIMARY)),
    PRIMARY_ACTIVITY_DAYS_LEADER(217, listOf(CallingOrganization.PRIMARY)),
    NURSERY_LEADER(1484, listOf(CallingOrganization.PRIMARY)),
    /**
     * All four missionary positions carry both MISSIONARY and MISSIONARY_COORDINATION. Two of
     * their IDs run into the millions, which still fits easily in an Int.
     */
    WARD_MISSION_LEADER(221, listOf(CallingOrganization.MISSIONARY, CallingOrganization.MISSIONARY_COORDINATION)),
    WARD_MISSIONARY(1546, listOf(CallingOrganization.MISSIONARY, CallingOrganization.MISSIONARY_COORDINATION)),
    BRANCH_MISSION_LEADER(3109896, listOf(CallingOrganization.MISSIONARY, CallingOrganization.MISSIONARY_COORDINATION)),
    ASSISTANT_WARD_MISSION_LEADER(3110096, listOf(CallingOrganization.MISSIONARY, CallingOrganization.MISSIONARY_COORDINATION)),
    WARD_TEMPLE_AND_FAMILY_HISTORY_CONSULTANT(238, listOf(CallingOrganization.TEMPLE_AND_FAMILY_HISTORY)),
    WARD_TEMPLE_AND_FAMILY_HISTORY_LEADER(1970, listOf(CallingOrganization.TEMPLE_AND_FAMILY_HISTORY)),
    BRANCH_TEMPLE_AND_FAMILY_HISTORY_LEADER(1971, listOf(CallingOrganization.TEMPLE_AND_FAMILY_HISTORY)),
    /**
     * Every constant from here through STAKE_SELF_RELIANCE_FACILITATOR lists only STAKE. This
     * includes stake-level counterparts of ward groups; for example,
     * STAKE_RELIEF_SOCIETY_PRESIDENT is STAKE, not RELIEF_SOCIETY or MISSIONARY_COORDINATION.
     */
    STAKE_PRESIDENT(1, listOf(CallingOrganization.STAKE)),
    STAKE_PRESIDENCY_FIRST_COUNSELOR(2, listOf(CallingOrganization.STAKE)),
    STAKE_PRESIDENCY_SECOND_COUNSELOR(3, listOf(CallingOrganization.STAKE)),
    PATRIARCH(13, listOf(CallingOrganization.STAKE)),
    STAKE_EXECUTIVE_SECRETARY(51, listOf(CallingOrganization.STAKE)),
    STAKE_CLERK(52, listOf(CallingOrganization.STAKE)),
    STAKE_ASSISTANT_CLERK(53, listOf(CallingOrganization.STAKE)),
    STAKE_HIGH_COUNCILOR(94, listOf(CallingOrganization.STAKE)),
    STAKE_WEBSITE_ADMINISTRATOR(95, listOf(CallingOrganization.STAKE)),
    AUDITOR(691, listOf(CallingOrganization.STAKE)),
    STAKE_PHYSICAL_ACTIVITIES_DIRECTOR(719, listOf(CallingOrganization.STAKE)),
    DIRECTOR_OF_PUBLIC_AFFAIRS(724, listOf(CallingOrganization.STAKE)),
    STAKE_MUSIC_CHAIRMAN(728, listOf(CallingOrganization.STAKE)),
    STAKE_RELIEF_SOCIETY_PRESIDENT(741, listOf(CallingOrganization.STAKE)),
    STAKE_RELIEF_SOCIETY_FIRST_COUNSELOR(742, listOf(CallingOrganization.STAKE)),
    STAKE_RELIEF_SOCIETY_SECOND_COUNSELOR(743, listOf(CallingOrganization.STAKE)),
    STAKE_RELIEF_SOCIETY_SECRETARY(744, listOf(CallingOrganization.STAKE)),
    STAKE_YOUNG_MEN_PRESIDENT(746, listOf(CallingOrganization.STAKE)),
    STAKE_YOUNG_MEN_FIRST_COUNSELOR(747, listOf(CallingOrganization.STAKE)),
    STAKE_YOUNG_MEN_SECOND_COUNSELOR(748, listOf(CallingOrganization.STAKE)),
    STAKE_YOUNG_MEN_SECRETARY(749, listOf(CallingOrganization.STAKE)),
    STAKE_YOUNG_WOMEN_PRESIDENT(751, listOf(CallingOrganization.STAKE)),
    STAKE_YOUNG_WOMEN_FIRST_COUNSELOR(752, listOf(CallingOrganization.STAKE)),
    STAKE_YOUNG_WOMEN_SECOND_COUNSELOR(753, listOf(CallingOrganization.STAKE)),
    STAKE_YOUNG_WOMEN_SECRETARY(755, listOf(CallingOrganization.STAKE)),
    STAKE_SUNDAY_SCHOOL_PRESIDENT(756, listOf(CallingOrganization.STAKE)),
    STAKE_SUNDAY_SCHOOL_FIRST_COUNSELOR(757, listOf(CallingOrganization.STAKE)),
    STAKE_SUNDAY_SCHOOL_SECOND_COUNSELOR(758, listOf(CallingOrganization.STAKE)),
    STAKE_SUNDAY_SCHOOL_SECRETARY(759, listOf(CallingOrganization.STAKE)),
    STAKE_ASSISTANT_CLERK_FINANCE(782, listOf(CallingOrganization.STAKE)),
    STAKE_ASSISTANT_CLERK_MEMBERSHIP(783, listOf(CallingOrganization.STAKE)),
    STAKE_ASSISTANT_CLERK_TECHNOLOGY_SPECIALIST(803, listOf(CallingOrganization.STAKE)),
    SEMINARY_TEACHER(1269, listOf(CallingOrganization.STAKE)),
    INSTITUTE_TEACHER(1270, listOf(CallingOrganization.STAKE)),
    AUDIT_COMMITTEE_CHAIRMAN(1276, listOf(CallingOrganization.STAKE)),
    STAKE_TEMPLE_AND_FAMILY_HISTORY_CONSULTANT(1375, listOf(CallingOrganization.STAKE)),
    STAKE_PRIMARY_PRESIDENT(1380, listOf(CallingOrganization.STAKE)),
    STAKE_PRIMARY_FIRST_COUNSELOR(1383, listOf(CallingOrganization.STAKE)),
    STAKE_PRIMARY_SECOND_COUNSELOR(1384, listOf(CallingOrganization.STAKE)),
    STAKE_PRIMARY_SECRETARY(1385, listOf(CallingOrganization.STAKE)),
    STAKE_EMPLOYMENT_SPECIALIST(1457, listOf(CallingOrganization.STAKE)),
    STAKE_SPORTS_SPECIALIST(1557, listOf(CallingOrganization.STAKE)),
    STAKE_SINGLE_ADULT_ADVISOR(1568, listOf(CallingOrganization.STAKE)),
    STAKE_SCHEDULER_BUILDING_1(1729, listOf(CallingOrganization.STAKE)),
    STAKE_SCHEDULER_BUILDING_2(1730, listOf(CallingOrganization.STAKE)),
    STAKE_SCHEDULER_BUILDING_3(1731, listOf(CallingOrganization.STAKE)),
    STAKE_SCHEDULER_BUILDING_4(1732, listOf(CallingOrganization.STAKE)),
    AUDIT_COMMITTEE_MEMBER(1836, listOf(CallingOrganization.STAKE)),
    CS_MISSIONARY_SPECIALIST(1940, listOf(CallingOrganization.STAKE)),
    STAKE_SELF_RELIANCE_SPECIALIST(2045117, listOf(CallingOrganization.STAKE)),
    ASSISTANT_TECHNOLOGY_SPECIALIST(2163833, listOf(CallingOrganization.STAKE)),
    STAKE_ASSISTANT_EXECUTIVE_SECRETARY(3770599, listOf(CallingOrganization.STAKE)),
    STAKE_SELF_RELIANCE_FACILITATOR(4228217, listOf(CallingOrganization.STAKE)),
    /**
     * The remaining constants, down to the last one, fall under OTHER and nothing else.
     */
    YOUNG_MEN_STAKE_YOUTH_COMMITTEE_MEMBER(182, listOf(CallingOrganization.OTHER)),
    ATHLETIC_DIRECTOR(227, listOf(CallingOrganization.OTHER)),
    LIBRARIAN(229, listOf(CallingOrganization.OTHER)),
    ASSISTANT_LIBRARIAN(230, listOf(CallingOrganization.OTHER)),
    MAGAZINE_REPRESENTATIVE(231, listOf(CallingOrganization.OTHER)),
    MUSIC_CHAIRMAN(232, listOf(CallingOrganization.OTHER)),
    MUSIC_DIRECTOR(233, listOf(CallingOrganization.OTHER)),
    ORGANIST_OR_PIANIST(234, listOf(CallingOrganization.OTHER)),
    CHOIR_DIRECTOR(235, listOf(CallingOrganization.OTHER)),
    CHOIR_ACCOMPANIST(237, listOf(CallingOrganization.OTHER)),
    BUILDING_REPRESENTATIVE(241, listOf(CallingOrganization.OTHER)),
    HISTORY_SPECIALIST(689, listOf(CallingOrganization.OTHER)),
    EMPLOYMENT_SPECIALIST(1545, listOf(CallingOrganization.OTHER)),
    WELFARE_SPECIALIST(1556, listOf(CallingOrganization.OTHER)),
    WEBSITE_ADMINISTRATOR(1559, listOf(CallingOrganization.OTHER)),
    BUILDING_SCHEDULER(1719, listOf(CallingOrganization.OTHER)),
    DISABILITY_SPECIALIST(1924, listOf(CallingOrganization.OTHER)),
    AARONIC_PRIESTHOOD_QUORUMS_SPECIALIST(2077, listOf(CallingOrganization.OTHER)),
    SELF_RELIANCE_FACILITATOR(4227634, listOf(CallingOrganization.OTHER))
    /**
     * The semicolon ends the constant list. Kotlin needs it here because the enum body continues
     * with a companion object.
     */
    ;

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose positionId equals
         * the argument, or null when none does. For example, 4 gives BISHOP, 0 gives null, and
         * CUSTOM_CALLING_POSITION_ID also gives null. Every ID in the list is currently distinct,
         * so order does not affect the result. If a later constant reused an ID, it could never be
         * returned by this lookup.
         */
        fun fromPositionId(positionId: Int) = CallingPosition.values().firstOrNull { positionId == it.positionId }
    }
}

/**
 * No constant in CallingPosition carries this value, so fromPositionId returns null for it. Any
 * code that meets this ID has to handle it outside the enum.
 */
const val CUSTOM_CALLING_POSITION_ID = 4134706

/**
 * Whether this calling position belongs to the ward or branch council.
 */
fun CallingPosition.isWardOrBranchCouncil() = when (this) {
    // Seventeen constants are matched by name, and the else branch returns false for everything
    // else, including any constant added later. Membership does not follow organizations.
    // WARD_CLERK is true while WARD_ASSISTANT_CLERK is false, though both are BISHOPRIC.
    // ELDERS_QUORUM_PRESIDENT is true while its counselors are false. WARD_MISSION_LEADER and
    // BRANCH_MISSION_LEADER are true, but ASSISTANT_WARD_MISSION_LEADER and WARD_MISSIONARY are
    // false. Adding a position to the council means listing it here.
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
