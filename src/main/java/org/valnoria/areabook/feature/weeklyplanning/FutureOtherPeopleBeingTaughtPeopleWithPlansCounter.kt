/*
 * Merges the two lists and returns the number of distinct strings, so an entry present in both
 * lists, or repeated in one, is counted only once.
 */
package org.valnoria.areabook.feature.weeklyplanning

internal class FutureOtherPeopleBeingTaughtPeopleWithPlansCounter {
    suspend operator fun invoke(
        futureOtherPeopleBeingTaughtPeopleWithLessonPlans: List<String>,
        futurePreviouslyTaughtPeopleWithLessonPlans: List<String>
    ): Int = (futureOtherPeopleBeingTaughtPeopleWithLessonPlans + futurePreviouslyTaughtPeopleWithLessonPlans).distinct().size
}
