/*
 * Concatenates both lists and counts distinct values; e.g. ["x","x"] with ["y"] yields 2, since
 * repeats add nothing.
 */
package org.valnoria.areabook.feature.weeklyplanning

internal class FutureNewMemberPeopleWithPlansCounter {
    suspend operator fun invoke(
        futureNewMemberPeopleWithLessonPlans: List<String>,
        futureProspectiveElderPeopleWithLessonPlans: List<String>
    ): Int = (futureNewMemberPeopleWithLessonPlans + futureProspectiveElderPeopleWithLessonPlans).distinct().size
}
