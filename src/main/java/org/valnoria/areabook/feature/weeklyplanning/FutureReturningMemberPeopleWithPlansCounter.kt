/*
 * Returns the number of distinct strings across both lists; order plays no part, so ["m","n"] with
 * ["n","m"] gives 2.
 */
package org.valnoria.areabook.feature.weeklyplanning

internal class FutureReturningMemberPeopleWithPlansCounter {
    suspend operator fun invoke(
        futureReturningMemberPeopleWithLessonPlans: List<String>,
        futurePartMemberPeopleWithLessonPlans: List<String>
    ): Int = (futureReturningMemberPeopleWithLessonPlans + futurePartMemberPeopleWithLessonPlans).distinct().size
}
