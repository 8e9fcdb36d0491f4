/*
 * Immutable bundle of one key indicator with its actual and potential records, its display history
 * and whether its goal may be changed.
 */
package org.valnoria.areabook.database.entities

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorHistoryDisplay

data class KeyIndicatorDetails(
    val actuals: List<KeyIndicatorRecord>,
    val potentials: List<KeyIndicatorRecord>,
    val history: List<KeyIndicatorHistoryDisplay>,
    val ki: KeyIndicator,
    val isAllowGoalChange: Boolean,
)
