package org.valnoria.areabook.feature.churchunits.analytics.organization

import org.valnoria.areabook.core.analytics.AnalyticEvent

/**
 * Sends no attributes; the event name alone identifies the map action.
 */
class ChurchUnitOrganizationMapMenuItemTappedAnalyticEvent :
  AnalyticEvent(
    view = "units",
    eventName = "map menu item tap",
  )
