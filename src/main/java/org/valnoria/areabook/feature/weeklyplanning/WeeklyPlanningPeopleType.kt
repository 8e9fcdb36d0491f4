package org.valnoria.areabook.feature.weeklyplanning

enum class WeeklyPlanningPeopleType : WeeklyPlanningPeopleListCategoryType {
    NewMembers,
    WithBaptismalDate,
    RecentlyAttendedSacrament,
    OtherBeingTaught,
    PeopleWithInterest,
    /**
     * Trailing numbers equal the ids from predefinedGroupId; keep both in step.
     */
    PartMemberHouseHolds, // 11
    ReturningMembers, // 23
    ProspectiveElders // 21
}
