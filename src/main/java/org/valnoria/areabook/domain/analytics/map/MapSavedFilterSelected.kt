package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

/**
 * Event for when a saved filter is selected in the map view.
 *
 * @see [MapQuickFilterSectionFilterTappedAnalyticEvent]
 */
class MapSavedFilterSelected : AnalyticEvent("Map - Saved Filter selected")
