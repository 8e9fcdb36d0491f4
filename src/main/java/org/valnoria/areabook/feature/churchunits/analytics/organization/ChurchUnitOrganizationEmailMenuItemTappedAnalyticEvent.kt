/*
 * Units-category analytics event for tapping the email menu item, with no attributes added here.
 */
package org.valnoria.areabook.feature.churchunits.analytics.organization

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchUnitOrganizationEmailMenuItemTappedAnalyticEvent :
  AnalyticEvent(
    category = "units",
    action = "email menu item tap",
  )
