/*
 * True only when count is exactly one and not dismissed.
 */
package org.valnoria.areabook.feature.calendar

internal fun isLessonsNeedingMembersTurnedOffSnackbarVisible(
    count: Int,
    isDismissed: Boolean,
) = !isDismissed && count == 1
