/*
 * Lists the filter categories for finding people through earlier teaching, as a category type the
 * weekly-planning people list accepts, and gives each a localized label by picking a string
 * resource and converting it with toResourceString.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught

import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught.FindThroughPreviouslyTaughtFilterType.*

enum class FindThroughPreviouslyTaughtFilterType(

) : WeeklyPlanningPeopleListCategoryType {
    // Declaration order sets each value's ordinal and the order of entries, so PeopleWithPlans
    // comes first even though the label mapping starts with SmartSort.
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

val FindThroughPreviouslyTaughtFilterType.displayName: String
    get() {
        // The when covers every value with no else branch, so adding a value without a label fails
        // to compile.
        return when (this) {
            SmartSort -> R.string.smart_sort
            HadScheduledBaptismDate -> R.string.had_scheduled_baptism_date
            AttendedSacrament -> R.string.attended_sacrament
            PeopleWithPlans -> R.string.people_with_plans
            HasFollowUpDate -> R.string.has_follow_up_date
            MostRecentlyTaught -> R.string.most_recently_taught
            MostRecentlyContacted -> R.string.most_recently_contacted
            LeastRecentlyContacted -> R.string.least_recently_contacted
            Expiring -> R.string.expiring_records
        }.toResourceString()
    }
