/*
 * Analytic event for cancelling apply to others; it carries no attributes.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ApplyToOthersCancelledAnalyticEvent : AnalyticEvent("lsn rpt", "cancel apply to others")
