/*
 * Builds an analytic event with category "ixn" and action "status change". It stores the given
 * status's analytic description as its text value.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus

class InteractionStatusChanged(status: InteractionStatus) : AnalyticEvent(category = "ixn", action = "status change") {
    init {
        // The status parameter is non-null, so this value needs no fallback, unlike the archive
        // event.
        addTextAttribute(AnalyticTextAttribute.Value, status.analyticDescription)
    }
}
