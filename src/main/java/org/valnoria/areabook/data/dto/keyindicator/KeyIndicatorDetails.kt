package org.valnoria.areabook.data.dto.keyindicator

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorHistoryDisplay
import org.valnoria.areabook.data.entities.KeyIndicator
import org.valnoria.areabook.data.entities.KeyIndicatorRecord

/**
 * A key indicator with the records behind its actual and potential counts and its history.
 */
data class KeyIndicatorDetails(
    val actuals: List<KeyIndicatorRecord>,
    val potentials: List<KeyIndicatorRecord>,
    val history: List<KeyIndicatorHistoryDisplay>,
    val ki: KeyIndicator,
    val isAllowGoalChange: Boolean,
)
