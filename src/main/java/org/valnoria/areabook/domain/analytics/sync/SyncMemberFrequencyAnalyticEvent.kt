/*
 * Builds the analytic event for choosing a member sync frequency, and passes the frequency string
 * through unchanged.
 */
package org.valnoria.areabook.domain.analytics.sync

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class SyncMemberFrequencyAnalyticEvent(frequency: String): AnalyticEvent("Sync - member frequency selected") {
    init {
        addAttribute("Frequency", frequency)
    }
}
