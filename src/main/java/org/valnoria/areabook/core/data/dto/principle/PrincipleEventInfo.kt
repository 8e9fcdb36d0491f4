package org.valnoria.areabook.core.data.dto.principle

/**
 * Lightweight Info for Teaching Item Event data
 */
data class PrincipleEventInfo(
    val teachingItemId: String,
    val lessonId: Int,
    val startTime: Long?,
    val endTime: Long?
)
