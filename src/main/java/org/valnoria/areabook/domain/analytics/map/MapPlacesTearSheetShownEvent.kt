package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

/**
 * Event for when the places tear sheet is shown in the map view.
 *
 * See [MapPlaceTapAddPlaceAnalyticEvent] and [MapPlaceSavedAnalyticEvent]
 */
class MapPlacesTearSheetShownEvent : AnalyticEvent("Map - places tear sheet shown")
