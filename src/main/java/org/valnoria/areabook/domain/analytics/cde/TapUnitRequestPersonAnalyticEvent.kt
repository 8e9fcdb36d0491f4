/*
 * Analytic event for tapping a person in a unit request, with no attributes.
 */
package org.valnoria.areabook.domain.analytics.cde

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapUnitRequestPersonAnalyticEvent: AnalyticEvent("Unit Request - Tap person")
