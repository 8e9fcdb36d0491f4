/*
 * Counts distinct entries in the union of both lists, so a value repeated within or across the
 * lists counts once; two empty lists give 0.
 */
package org.valnoria.areabook.feature.weeklyplanning

internal class FutureMemberPlansCounter {
    suspend operator fun invoke(
        futureMemberPeopleWithLessonPlans: List<String>,
        futureReturningMemberPeopleWithLessonPlans: List<String>
    ): Int = (futureMemberPeopleWithLessonPlans + futureReturningMemberPeopleWithLessonPlans).distinct().size
}
