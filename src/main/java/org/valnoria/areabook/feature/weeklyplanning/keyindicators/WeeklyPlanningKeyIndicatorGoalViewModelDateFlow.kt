/*
 * Clamps a date into an optional range, where a null bound leaves that side open.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import java.time.LocalDate

private fun clampDate(
    date: LocalDate,
    min: LocalDate?,
    max: LocalDate?,
): LocalDate =
    when {
        min != null && date < min -> min
        max != null && date > max -> max
        else -> date
    }
