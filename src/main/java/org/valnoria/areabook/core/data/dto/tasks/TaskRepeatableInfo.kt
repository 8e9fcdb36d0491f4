/*
 * Serializable task values; dueTime is the only field that may be null.
 */
package org.valnoria.areabook.core.data.dto.tasks

import java.io.Serializable
import java.time.LocalTime

data class TaskRepeatableInfo(
    val dueTime: LocalTime?,
    val description: String,
    val personIds: List<String>
): Serializable
