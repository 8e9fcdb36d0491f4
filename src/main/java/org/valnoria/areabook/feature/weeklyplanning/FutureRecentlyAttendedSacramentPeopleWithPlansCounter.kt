/*
 * Combines both lists and returns how many different strings they hold, counting each value once
 * no matter how often it repeats within or across the two lists.
 */
package org.valnoria.areabook.feature.weeklyplanning

internal class FutureRecentlyAttendedSacramentPeopleWithPlansCounter {
    suspend operator fun invoke(
        futureRecentlyAttendedSacramentPeopleWithLessonPlans: List<String>,
        futureOtherPeopleBeingTaughtPeopleWithLessonPlans: List<String>
    ): Int = (futureRecentlyAttendedSacramentPeopleWithLessonPlans + futureOtherPeopleBeingTaughtPeopleWithLessonPlans).distinct().size
}
