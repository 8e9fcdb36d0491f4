/*
 * Analytic event for tapping add member; it carries no attributes.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class AddMemberParticipatingAnalyticEvent : AnalyticEvent("lsn rpt", "tap add member")
