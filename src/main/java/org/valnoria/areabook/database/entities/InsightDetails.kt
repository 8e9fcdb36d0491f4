/*
 * Mutable holder for one key indicator insight: goal and actual counts, actual and potential
 * records, the category, and an area enablement flag.
 */
package org.valnoria.areabook.database.entities

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorCategory

class InsightDetails {
    var goal: Long = 0
    var actual: Long = 0
    var actuals: List<KeyIndicatorRecord> = emptyList()
    var potentials: List<KeyIndicatorRecord> = emptyList()
    var keyIndicatorCategory: KeyIndicatorCategory = KeyIndicatorCategory.PEOPLE
    var atLeastOneAreaNotAreabookEnabled = false
}
