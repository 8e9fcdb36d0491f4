/*
 * Analytic event for moving to the individual report; it carries no attributes.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MoveToIndividualReportAnalyticEvent : AnalyticEvent("lsn rpt", "move to indvl rpt")
