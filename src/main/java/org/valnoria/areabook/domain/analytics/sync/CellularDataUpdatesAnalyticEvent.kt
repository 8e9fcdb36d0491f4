/*
 * Builds the analytic event for toggling cellular data updates.
 */
package org.valnoria.areabook.domain.analytics.sync

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class CellularDataUpdatesAnalyticEvent(checked: Boolean) : AnalyticEvent("Cellular updates - toggle") {

    init {
        // The new checked state is turned into text by getHasDataString.
        addAttribute(
            "Checked",
            getHasDataString(checked)
        )
    }
}
