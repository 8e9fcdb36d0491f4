/*
 * Joins both lists and counts unique strings, so the result lies between the larger list's
 * distinct count and the sum of both list sizes.
 */
package org.valnoria.areabook.feature.weeklyplanning

internal class FuturePreviouslyTaughtPlansCounter {
    suspend operator fun invoke(
        futureRecentlyAttendedSacramentPeopleWithLessonPlans: List<String>,
        futureOtherPeopleWithLessonPlans: List<String>
    ): Int = (futureRecentlyAttendedSacramentPeopleWithLessonPlans + futureOtherPeopleWithLessonPlans).distinct().size
}
