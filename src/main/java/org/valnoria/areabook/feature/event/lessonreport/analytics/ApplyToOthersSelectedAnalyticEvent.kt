/*
 * Analytic event for selecting apply to others; it carries no attributes.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ApplyToOthersSelectedAnalyticEvent : AnalyticEvent("lsn rpt", "apply to others")
