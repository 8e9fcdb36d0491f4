/*
 * Fixed-name analytics event, with no attributes, for tapping sacrament attendance in person
 * progress.
 */
package org.valnoria.areabook.domain.analytics.leader

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class InsightTapOnInsightsPersonProgressSacramentAttendanceAnalyticEvent : AnalyticEvent("Insights - Person Progress - Tap on sacrament attendance")
