/*
 * Builds a "cal"/"fab" event whose Item attribute is the caller's item string, unchanged.
 */
package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

internal class CalendarTapFabAnalyticEvent(
    item: String
) : AnalyticEvent("cal", "fab") {
    init {
        addTextAttribute(AnalyticTextAttribute.Item, item)
    }
}
