/*
 * Analytic event for tapping add or edit people; it carries no attributes.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class AddEditPeopleTappedAnalyticEvent : AnalyticEvent("lsn rpt", "tap add edit people")
