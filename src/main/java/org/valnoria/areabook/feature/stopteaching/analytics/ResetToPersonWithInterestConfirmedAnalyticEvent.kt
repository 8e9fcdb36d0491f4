/*
 * An analytics event for confirming a reset to interested that also records whether the default
 * timestamp was used.
 */
package org.valnoria.areabook.feature.stopteaching.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription

class ResetToPersonWithInterestConfirmedAnalyticEvent(isDefaultTimestamp: Boolean) : AnalyticEvent(
    category = "person",
    action = "confirm reset to interested"
) {
    init {
        // The flag goes into Info1 as text via getAnalyticDescription.
        addTextAttribute(AnalyticTextAttribute.Info1, "Default Timestamp: ${isDefaultTimestamp.getAnalyticDescription()}")
    }
}
