/*
 * Declares an analytic event with no attributes; its name is passed to AnalyticEvent as a
 * positional argument.
 */
package org.valnoria.areabook.domain.analytics.massreassign

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class MassReassignTapReassignLocalInvestigators: AnalyticEvent("Mass Reassign - Tap Reassign local investigators")
