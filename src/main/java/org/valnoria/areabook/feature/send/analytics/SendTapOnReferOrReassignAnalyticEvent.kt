/*
 * Analytics event for choosing refer or reassign. It stores "Refer" or "Reassign" as the item
 * attribute.
 */
package org.valnoria.areabook.feature.send.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class SendTapOnReferOrReassignAnalyticEvent(refer: Boolean) : AnalyticEvent("send", "refer or reassign") {
    init {
        addTextAttribute(AnalyticTextAttribute.Item, if (refer) "Refer" else "Reassign")
    }
}
