/*
 * Analytic event with a fixed name and no attributes, for tapping a leader's name.
 */
package org.valnoria.areabook.domain.analytics.assignment

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class AssignmentWmlNameTappedAnalyticEvent: AnalyticEvent("Assignment - Ward Mission Leader name tapped")
