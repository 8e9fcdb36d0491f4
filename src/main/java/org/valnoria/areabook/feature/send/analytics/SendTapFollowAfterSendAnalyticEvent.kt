/*
 * Analytics event for toggling follow-after-send. It records the new checked state as a text
 * attribute built by analyticDescription.
 */
package org.valnoria.areabook.feature.send.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class SendTapFollowAfterSendAnalyticEvent(follow: Boolean): AnalyticEvent("send", "follow after send") {
    init {
        addTextAttribute(AnalyticTextAttribute.Checked, follow.analyticDescription)
    }
}
