/*
 * Analytic event for removing a member; it carries no attributes.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class RemoveMemberParticipatingAnalyticEvent : AnalyticEvent("lsn rpt", "remove member")
