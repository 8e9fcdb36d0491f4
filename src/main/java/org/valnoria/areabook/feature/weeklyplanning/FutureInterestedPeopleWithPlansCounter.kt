/*
 * Returns how many distinct strings appear across both lists combined, so duplicates count once;
 * e.g. ["a","b"] and ["b"] give 2.
 */
package org.valnoria.areabook.feature.weeklyplanning

internal class FutureInterestedPeopleWithPlansCounter {
    suspend operator fun invoke(
        futureInterestedPeopleWithLessonPlans: List<String>,
        futureOtherPeopleWithLessonPlans: List<String>
    ): Int = (futureInterestedPeopleWithLessonPlans + futureOtherPeopleWithLessonPlans).distinct().size
}
