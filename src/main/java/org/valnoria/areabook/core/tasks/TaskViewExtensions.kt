/*
 * Maps each fixed repeat type to its localized label, such as every week for WEEK; custom repeat
 * types have no label here and throw IllegalStateException.
 */
package org.valnoria.areabook.core.tasks

import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.strings.toResourceString

val RepeatType.displayName: String get() {
    return when (this) {
        RepeatType.NO_REPEAT -> R.string.does_not_repeat
        RepeatType.DAY -> R.string.every_day
        RepeatType.WEEK -> R.string.every_week
        RepeatType.MONTH -> R.string.every_month
        RepeatType.YEAR -> R.string.every_year
        else -> throw IllegalStateException("$this does not support displayName")
    }.toResourceString()
}
