/*
 * Analytic event for tapping add or edit references; it carries no attributes.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class AddEditGospelLibraryReferencesTappedAnalyticEvent : AnalyticEvent("lsn rpt", "tap add edit ref")
