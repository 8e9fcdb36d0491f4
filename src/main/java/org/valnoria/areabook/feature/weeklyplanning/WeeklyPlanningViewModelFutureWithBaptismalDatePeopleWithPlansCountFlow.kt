/*
 * Counts the distinct strings across both lists, so an entry that appears in both lists counts
 * once.
 */
package org.valnoria.areabook.feature.weeklyplanning

@Suppress
private object WeeklyPlanningViewModelFutureWithBaptismalDatePeopleWithPlansCountFlow {
    /**
     * Example: [a, b] and [b, c] join to [a, b, b, c], which dedupes to 3.
     */
    operator fun invoke(
        peopleWithFutureBaptismalDate: List<String>,
        peopleWithPlans: List<String>,
    ) = (peopleWithFutureBaptismalDate + peopleWithPlans).distinct().size
}
