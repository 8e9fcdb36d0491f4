/*
 * Records a tap on an item of the calendar's exploding fab, naming the item tapped.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.view.custom.component.ExplodingFabItem

class CalendarTapFabAnalyticEvent(
    item: ExplodingFabItem,
) : AnalyticEvent("Calendar - Tap fab") {

    init {
        // The stored value is exactly the item's toString output.
        addAttribute("Item", item.toString())
    }

}
