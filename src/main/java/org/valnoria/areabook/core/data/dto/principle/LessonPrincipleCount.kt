/*
 * Pairs a lesson id with its count of principles.
 */
package org.valnoria.areabook.core.data.dto.principle

data class LessonPrincipleCount (
    val principleCount: Int,
    val lessonId: Int
)
