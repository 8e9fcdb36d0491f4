/*
 * Counts distinct values over both lists together; e.g. ["a","b"] and ["b","c"] give 3, since the
 * shared "b" is counted once.
 */
package org.valnoria.areabook.feature.weeklyplanning

internal class FutureProspectiveElderPeopleWithPlansCounter {
    suspend operator fun invoke(
        futureProspectiveElderPeopleWithLessonPlans: List<String>,
        futureReturningMemberPeopleWithLessonPlans: List<String>
    ): Int = (futureProspectiveElderPeopleWithLessonPlans + futureReturningMemberPeopleWithLessonPlans).distinct().size
}
