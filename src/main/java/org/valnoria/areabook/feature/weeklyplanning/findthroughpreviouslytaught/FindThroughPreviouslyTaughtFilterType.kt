package org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught

import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType

/**
 * Every constant needs a matching branch in displayName.
 */
enum class FindThroughPreviouslyTaughtFilterType(

) : WeeklyPlanningPeopleListCategoryType {
    PeopleWithPlans,
    SmartSort,
    HadScheduledBaptismDate,
    AttendedSacrament,
    HasFollowUpDate,
    MostRecentlyTaught,
    MostRecentlyContacted,
    LeastRecentlyContacted,
    Expiring,
}
