package org.valnoria.areabook.feature.churchunits.analytics.organization

import org.valnoria.areabook.core.analytics.AnalyticEvent

/**
 * Sends no attributes; the event name alone identifies the email action.
 */
class ChurchUnitOrganizationEmailMenuItemTappedAnalyticEvent :
  AnalyticEvent(
    view = "units",
    eventName = "email menu item tap",
  )
