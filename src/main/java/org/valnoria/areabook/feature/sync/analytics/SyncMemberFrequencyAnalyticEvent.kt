/*
 * Analytics event recording the member list sync frequency the user selected.
 */
package org.valnoria.areabook.feature.sync.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.sync.MemberListSyncFrequency
import org.valnoria.areabook.core.data.dto.sync.analyticDescription

class SyncMemberFrequencyAnalyticEvent(frequency: MemberListSyncFrequency) : AnalyticEvent("sync", "member frequency") {
    init {
        // The frequency is stored through its analyticDescription, the text form used for this
        // value in analytics.
        addTextAttribute(AnalyticTextAttribute.Value, frequency.analyticDescription)
    }
}
