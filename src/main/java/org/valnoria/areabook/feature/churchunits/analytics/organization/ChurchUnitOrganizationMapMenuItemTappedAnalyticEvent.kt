/*
 * Units-category analytics event for tapping the map menu item, adding no attributes here.
 */
package org.valnoria.areabook.feature.churchunits.analytics.organization

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchUnitOrganizationMapMenuItemTappedAnalyticEvent :
  AnalyticEvent(
    category = "units",
    action = "map menu item tap",
  )
