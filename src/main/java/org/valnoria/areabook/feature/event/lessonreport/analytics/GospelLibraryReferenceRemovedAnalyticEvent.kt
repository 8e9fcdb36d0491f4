/*
 * Analytic event for removing a reference; it carries no attributes.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class GospelLibraryReferenceRemovedAnalyticEvent : AnalyticEvent("lsn rpt", "reference remove")
