/*
 * Builds a "nurture" category analytics event for a tap on a commitment icon, tagging it with the
 * teaching item's id as its Item attribute.
 */
package org.valnoria.areabook.feature.commitment.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class NurtureIconTappedForCommitment(
    teachingItemId: String,
): AnalyticEvent(
    category = "nurture",
    action = "commitment icon tap",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Item, teachingItemId)
    }
}
