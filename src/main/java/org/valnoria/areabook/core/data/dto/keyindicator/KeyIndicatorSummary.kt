/*
 * Mutable holder for one key indicator's summary row; every field starts null except frequency,
 * which defaults to WEEKLY.
 */
package org.valnoria.areabook.core.data.dto.keyindicator

import java.time.LocalDate

class KeyIndicatorSummary {
    var keyIndicatorId: Long? = null
    var text: String? = null
    var shortName: String? = null
    var goal: Long? = null
    var actual: Long? = null
    var date : LocalDate? = null
    var sortOrder: Long? = null
    var categoryId: Int? = null
    var keyIndicatorFrequency: KeyIndicatorFrequency = KeyIndicatorFrequency.WEEKLY
}
