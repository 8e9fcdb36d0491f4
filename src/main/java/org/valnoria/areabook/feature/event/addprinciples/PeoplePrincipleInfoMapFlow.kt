/*
 * Builds, for each person, the principles of the selected lesson, looking them up in the member or
 * non-member lesson-info map according to their isMember flag. If any input is null, the result is
 * null rather than an empty map.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.data.dto.principle.PrincipleLessonInfo
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PrincipleLesson

internal fun peoplePrincipleInfoMap(
    persons: List<Person>?,
    selectedPrincipleLesson: PrincipleLesson?,
    nonMemberPrinciplesLessonInfoMap: Map<String, List<PrincipleLessonInfo>>?,
    memberPrinciplesLessonInfoMap: Map<String, List<PrincipleLessonInfo>>?
): Map<String, List<PrincipleInfo>>? {
    if (persons == null || selectedPrincipleLesson == null || nonMemberPrinciplesLessonInfoMap == null || memberPrinciplesLessonInfoMap == null)
        return null

    // LinkedHashMap keeps the order of the persons list, so callers iterating the result see
    // people in input order.
    val result = LinkedHashMap<String, List<PrincipleInfo>>()
    for (person in persons) {
        val principles =
            if (person.isMember)
                // find takes the first entry whose lesson id matches, and any later duplicates are
                // ignored.
                memberPrinciplesLessonInfoMap[person.id]?.find { it.principlesLessonId == selectedPrincipleLesson.id }?.principles
            else
                nonMemberPrinciplesLessonInfoMap[person.id]?.find { it.principlesLessonId == selectedPrincipleLesson.id }?.principles
        // People without principles for the selected lesson are left out
        if (principles != null) {
            result[person.id] = principles
        }
    }
    return result
}
