/*
 * Orders lesson infos by the sortOrder of the PrincipleLesson whose id equals each
 * principlesLessonId.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonInfo

class PrincipleLessonSortOrderComparator(private val principleLessons: List<PrincipleLesson>) :
    Comparator<PrincipleLessonInfo> {
    override fun compare(o1: PrincipleLessonInfo, o2: PrincipleLessonInfo): Int {
        // first throws NoSuchElementException when no lesson matches, so principleLessons must
        // hold every compared id; each lookup scans the list.
        val sortOrder1 = principleLessons.first { it.id == o1.principlesLessonId }.sortOrder
        val sortOrder2 = principleLessons.first { it.id == o2.principlesLessonId }.sortOrder
        return compareValues(sortOrder1, sortOrder2)
    }
}
