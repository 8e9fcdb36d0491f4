/*
 * Defines the categories of people listed in weekly planning, giving each a localized label and,
 * for three of them, a fixed group id; the other five have no id.
 */
package org.valnoria.areabook.feature.weeklyplanning

import org.valnoria.areabook.core.strings.toResourceString

/**
 * Declaration order sets each constant's ordinal and the order of entries, which is not the order
 * of the branches below.
 */
enum class WeeklyPlanningPeopleType : WeeklyPlanningPeopleListCategoryType {
    NewMembers,
    WithBaptismalDate,
    RecentlyAttendedSacrament,
    OtherBeingTaught,
    PeopleWithInterest,
    PartMemberHouseHolds, // 11
    ReturningMembers, // 23
    ProspectiveElders // 21
}

val WeeklyPlanningPeopleType.displayName: String
    get() = when (this) {
        WeeklyPlanningPeopleType.NewMembers -> R.string.new_members.toResourceString()
        WeeklyPlanningPeopleType.WithBaptismalDate -> R.string.with_baptism_date.toResourceString()
        WeeklyPlanningPeopleType.RecentlyAttendedSacrament -> R.string.recently_attended_sacrament.toResourceString()
        WeeklyPlanningPeopleType.OtherBeingTaught -> R.string.other_people_being_taught.toResourceString()
        WeeklyPlanningPeopleType.PeopleWithInterest -> R.string.people_with_interest.toResourceString()
        WeeklyPlanningPeopleType.PartMemberHouseHolds -> R.string.part_member_households.toResourceString()
        WeeklyPlanningPeopleType.ProspectiveElders -> R.string.prospective_elders.toResourceString()
        WeeklyPlanningPeopleType.ReturningMembers -> R.string.returning_members.toResourceString()
    }

val WeeklyPlanningPeopleType.predefinedGroupId: Long?
    get() = when (this) {
        WeeklyPlanningPeopleType.NewMembers -> null
        WeeklyPlanningPeopleType.WithBaptismalDate -> null
        WeeklyPlanningPeopleType.RecentlyAttendedSacrament -> null
        WeeklyPlanningPeopleType.OtherBeingTaught -> null
        WeeklyPlanningPeopleType.PeopleWithInterest -> null
        WeeklyPlanningPeopleType.PartMemberHouseHolds -> 11L
        WeeklyPlanningPeopleType.ReturningMembers -> 23L
        WeeklyPlanningPeopleType.ProspectiveElders -> 21L
    }
