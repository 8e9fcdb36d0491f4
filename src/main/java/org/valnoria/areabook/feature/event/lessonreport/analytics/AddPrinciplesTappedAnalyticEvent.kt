/*
 * Analytic event for tapping add principles; it carries no attributes.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class AddPrinciplesTappedAnalyticEvent : AnalyticEvent("lsn rpt", "tap add principles")
