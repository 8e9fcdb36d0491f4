package org.valnoria.areabook.data.dto.keyindicator

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorCategory
import org.valnoria.areabook.data.entities.KeyIndicatorRecord

/**
 * A key indicator's goal and actual for the insight details screen, with the records behind them.
 */
class InsightDetails {
    var goal: Long = 0
    var actual: Long = 0
    var actuals: List<KeyIndicatorRecord> = emptyList()
    var potentials: List<KeyIndicatorRecord> = emptyList()
    var keyIndicatorCategory: KeyIndicatorCategory = KeyIndicatorCategory.PEOPLE
    var atLeastOneAreaNotAreabookEnabled = false
}
