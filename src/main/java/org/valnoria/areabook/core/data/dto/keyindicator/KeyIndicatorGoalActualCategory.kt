/*
 * Pairs a non-null goal and actual count with an optional category, derived from a summary.
 */
package org.valnoria.areabook.core.data.dto.keyindicator

import java.io.Serializable

data class KeyIndicatorGoalActualCategory(
    val goal: Long,
    val actual: Long,
    val category: KeyIndicatorCategory?,
): Serializable

/**
 * A null goal or actual becomes 0, and an unknown categoryId leaves category null.
 */
fun KeyIndicatorSummary.toKeyIndicatorGoalActualPair() =
    KeyIndicatorGoalActualCategory(goal ?: 0L, actual ?: 0L, KeyIndicatorCategory.from(categoryId))
