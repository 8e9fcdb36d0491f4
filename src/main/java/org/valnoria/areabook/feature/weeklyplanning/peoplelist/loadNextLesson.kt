/*
 * Looks up a person's next lesson on the caller's dispatcher, then switches to the main dispatcher
 * only to store it under the person's id. A null result is stored too.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.database.entities.Event

internal suspend fun WeeklyPlanningPeopleListViewModel.loadNextLesson(person: ListPerson, nextLessonMap: SnapshotStateMap<String, Event?>) {
    val nextLesson = getNextLesson(person)
    withContext(Dispatchers.Main) {
        nextLessonMap[person.id] = nextLesson
    }
}
