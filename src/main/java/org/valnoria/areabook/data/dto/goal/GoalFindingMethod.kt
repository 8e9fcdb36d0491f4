/*
 * Pairs each finding method with a finding-source id and a sort order, and provides a lookup by
 * that id.
 */
package org.valnoria.areabook.data.dto.goal

@Suppress("unused")
enum class GoalFindingMethod(val findingSourceId: Long, val sortOrder: Int) {

    SERVICE(250, 1),
    NEW_MEMBERS(5013, 2),
    MEMBERS(5016, 3),
    PART_MEMBER_HOUSEHOLDS(50, 4),
    RETURNING_MEMBERS(240, 5),
    PEOPLE_BEING_TAUGHT(20, 6),
    PEOPLE_TAUGHT_PREVIOUSLY(230, 7),
    SOCIAL_MEDIA(260, 8),
    OTHER(5010, 9),
    ;

    companion object {
        fun fromFindingSourceId(findingSourceId: Long): GoalFindingMethod {
            // An id with no match makes first throw NoSuchElementException; there is no null or
            // default result.
            return values().first { it.findingSourceId == findingSourceId }
        }
    }
}
