/*
 * Analytic event for adding a reference; it carries no attributes.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class GospelLibraryReferenceAddedAnalyticEvent : AnalyticEvent("lsn rpt", "reference add")
