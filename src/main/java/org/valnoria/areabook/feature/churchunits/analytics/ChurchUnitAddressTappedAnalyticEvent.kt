/*
 * Units-category analytics event for an address tap, adding no attributes.
 */
package org.valnoria.areabook.feature.churchunits.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ChurchUnitAddressTappedAnalyticEvent :
  AnalyticEvent(
    category = "units",
    action = "address tap",
  )
