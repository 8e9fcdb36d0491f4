package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.database.entities.preBaptismOnlyLessonIds

internal fun principleLessonsForPeople(
    principleLessons: List<PrincipleLesson>?,
    persons: List<Person>?
): List<PrincipleLesson>? {
    return if (principleLessons == null || persons == null) {
        null
    } else {
        // An empty persons list has no non-members, so pre-baptism-only lessons are dropped. The
        // lesson id is compared as an Int.
        if (persons.any { !it.isMember }) {
            // If we have people who are not members, then all principle lessons apply since those are for non members
            principleLessons
        } else {
            // Otherwise, we shouldn't show non member lessons
            principleLessons.filterNot { preBaptismOnlyLessonIds.contains(it.id.toInt()) }
        }
    }
}
