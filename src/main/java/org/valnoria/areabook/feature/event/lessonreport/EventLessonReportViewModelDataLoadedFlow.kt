/*
 * Reports whether the lesson report's inputs are all loaded, giving one Boolean from six values
 * that may still be null or empty.
 */
package org.valnoria.areabook.feature.event.lessonreport

import org.valnoria.areabook.core.data.dto.principle.LessonPrincipleCount
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.database.entities.TeachingItemLesson

internal fun dataLoadedFlow(
    contentTeaching: List<Person>?,
    daughtersTeaching: List<Person>?,
    allPrincipleLessons: List<PrincipleLesson>,
    daughtersLessonTeachingItems: List<TeachingItemLesson>,
    personPrinciplesTaughtCounts: List<LessonPrincipleCount>,
    showSelectPrinciplePersonCheckboxes: Boolean?,
): Boolean {
    // Each nullable input must be non-null and each list non-empty, so an empty principle-count
    // list alone keeps this false.
    return contentTeaching != null
        && daughtersTeaching != null
        && allPrincipleLessons.isNotEmpty()
        && daughtersLessonTeachingItems.isNotEmpty()
        && personPrinciplesTaughtCounts.isNotEmpty()
        && showSelectPrinciplePersonCheckboxes != null
}
