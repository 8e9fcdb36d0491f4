/*
 * Records a tap on Boundaries in the map overflow menu, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.boundaries

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoToBoundariesFromMapMenuAnalyticEvent : AnalyticEvent(
    name = "Boundaries - Tap on Boundaries in Map Overflow Menu",
)
