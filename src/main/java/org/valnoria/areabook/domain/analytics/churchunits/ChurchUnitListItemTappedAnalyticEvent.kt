/*
 * Analytic event for tapping an item in the unit list, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.churchunits

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ChurchUnitListItemTappedAnalyticEvent: AnalyticEvent("Unit List - Unit Detail Item tapped")
