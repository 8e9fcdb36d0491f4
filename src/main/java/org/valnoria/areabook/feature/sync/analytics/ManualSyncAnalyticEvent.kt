/*
 * Analytics event for a manual sync, carrying the chosen reasons as one comma-joined text value.
 */
package org.valnoria.areabook.feature.sync.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.sync.ManualSyncReason
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.ui.extensions.analyticDescription

class ManualSyncAnalyticEvent(reasons: List<ManualSyncReason>, otherReason: String?) : AnalyticEvent("sync", "manual") {
    init {
        val addedAtr = reasons.map { it.analyticDescription }.toMutableList()
        // A null or blank free-text reason is dropped; for example, two reasons plus "slow" yield
        // "first,second,slow".
        if (!otherReason.isNullOrBlank()) addedAtr.add(otherReason)

        Logs.d("Manual Sync Reasons: $addedAtr")
        addTextAttribute(AnalyticTextAttribute.Value, addedAtr.joinToString(","))
    }
}
