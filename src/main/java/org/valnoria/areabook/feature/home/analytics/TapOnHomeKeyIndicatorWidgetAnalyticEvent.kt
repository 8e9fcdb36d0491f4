/*
 * Analytic event for tapping a key indicator widget on the home screen, tagged with the kind of
 * indicator and its frequency.
 */
package org.valnoria.areabook.feature.home.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.keyindicators.analyticDescription
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType

class TapOnHomeKeyIndicatorWidgetAnalyticEvent(keyIndicatorId: Long?, keyIndicatorFrequency: KeyIndicatorFrequency)
    : AnalyticEvent("home", "tap key indicator widget")
{

    init {
        // The raw id is first mapped to a KeyIndicatorType with from, so the Item attribute holds
        // that type's description and not the numeric id.
        addTextAttribute(AnalyticTextAttribute.Item, KeyIndicatorType.from(keyIndicatorId).analyticDescription)
        addTextAttribute(AnalyticTextAttribute.Type, keyIndicatorFrequency.analyticDescription)
    }

}
