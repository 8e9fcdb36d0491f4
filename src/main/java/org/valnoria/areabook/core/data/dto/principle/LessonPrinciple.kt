/*
 * Holds one teaching item's link to a lesson and converts it into the TeachingItemInfo form used
 * elsewhere.
 */
package org.valnoria.areabook.core.data.dto.principle

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

data class LessonPrinciple (
    val teachingItemId: String,
    val name: String?,
    val lessonId: Int?,
    val isCore: Boolean = false,
    val order: Int?
) {

    companion object {

        const val TEACHING_ITEM_ID = "teachingItemId"

        /**
         * A null name becomes an empty string, order is dropped, and lessonId is passed on as
         * loadedLesson.
         */
        fun toTeachingItemInfo(lessonPrinciple: LessonPrinciple) = TeachingItemInfo(
            id = lessonPrinciple.teachingItemId,
            name = lessonPrinciple.name ?: "",
            isCore = lessonPrinciple.isCore,
            loadedLesson = lessonPrinciple.lessonId
        )

    }

}
