/*
 * Units-category analytics event for tapping the text menu item, adding no attributes here.
 */
package org.valnoria.areabook.feature.churchunits.analytics.organization

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchUnitOrganizationTextMenuItemTappedAnalyticEvent :
  AnalyticEvent(
    category = "units",
    action = "text menu item tap",
  )
