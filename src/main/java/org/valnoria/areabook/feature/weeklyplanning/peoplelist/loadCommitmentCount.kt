/*
 * Writes into the caller's int state how many commitments the person has for their next lesson.
 * With no lesson it writes 0 and skips the lookup.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.MutableIntState
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.database.entities.Event

internal suspend fun WeeklyPlanningPeopleListViewModel.loadCommitmentCount(nextLesson: Event?, person: ListPerson, commitmentCount: MutableIntState) {
    val commitmentCountTotal: Int =
        if (nextLesson == null) 0
        else getCommitmentCountForEventAndPerson(nextLesson.id, person.id)
    commitmentCount.intValue = commitmentCountTotal
}
