/*
 * Defines an analytic event with a fixed name and no attributes, for viewing a teaching record
 * from the map.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class MapViewTeachingRecordAnalyticEvent: AnalyticEvent(
    name = "Map - View Teaching Record",
)
