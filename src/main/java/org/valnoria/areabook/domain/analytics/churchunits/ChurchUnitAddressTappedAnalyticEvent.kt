/*
 * Analytic event for tapping the address on a unit detail screen, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.churchunits

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ChurchUnitAddressTappedAnalyticEvent: AnalyticEvent("Unit Detail - Address tapped")
