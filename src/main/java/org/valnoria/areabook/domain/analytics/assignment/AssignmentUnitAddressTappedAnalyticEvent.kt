/*
 * Analytic event with a fixed name and no attributes, for tapping the address.
 */
package org.valnoria.areabook.domain.analytics.assignment

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class AssignmentUnitAddressTappedAnalyticEvent: AnalyticEvent("Assignment - Address tapped")
