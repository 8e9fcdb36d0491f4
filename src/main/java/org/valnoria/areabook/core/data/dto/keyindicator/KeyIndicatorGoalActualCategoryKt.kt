@file:JvmName("KeyIndicatorGoalActualCategoryKt")

package org.valnoria.areabook.core.data.dto.keyindicator

/**
 * Missing goal or actual becomes 0; unknown categoryId gives null category.
 */
fun KeyIndicatorSummary.toKeyIndicatorGoalActualPair() =
    KeyIndicatorGoalActualCategory(goal ?: 0L, actual ?: 0L, KeyIndicatorCategory.from(categoryId))
