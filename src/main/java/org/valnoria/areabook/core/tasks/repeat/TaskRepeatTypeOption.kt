/*
 * Pairs a RepeatType value with a display string; both are read-only.
 */
package org.valnoria.areabook.core.tasks.repeat

import org.valnoria.areabook.core.data.dto.repeat.RepeatType

class TaskRepeatTypeOption(
    val type: RepeatType,
    val displayName: String
)
