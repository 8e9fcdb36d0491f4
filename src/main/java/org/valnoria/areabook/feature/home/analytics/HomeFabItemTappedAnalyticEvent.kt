/*
 * Analytic event for tapping an item on the home screen fab, tagged with which item.
 */
package org.valnoria.areabook.feature.home.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class HomeFabItemTappedAnalyticEvent(fabItem: String)
    : AnalyticEvent("home", "fab") {

    init {
        // The caller's string is stored unchanged as the Item attribute.
        addTextAttribute(AnalyticTextAttribute.Item, fabItem)
    }

}
