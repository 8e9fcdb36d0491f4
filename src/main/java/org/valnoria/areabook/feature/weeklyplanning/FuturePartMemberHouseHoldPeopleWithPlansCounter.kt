/*
 * Returns the size of the distinct union of both lists; e.g. ["p"] and ["p","q"] give 2, and empty
 * inputs give 0.
 */
package org.valnoria.areabook.feature.weeklyplanning

internal class FuturePartMemberHouseHoldPeopleWithPlansCounter {
    suspend operator fun invoke(
        futurePartMemberPeopleWithLessonPlans: List<String>,
        futureHouseholdPeopleWithLessonPlans: List<String>
    ): Int = (futurePartMemberPeopleWithLessonPlans + futureHouseholdPeopleWithLessonPlans).distinct().size
}
