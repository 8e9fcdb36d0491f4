/*
 * Fixed "insight" event for a tap on sacrament attendance in person progress; it adds no
 * attributes.
 */
package org.valnoria.areabook.feature.insights.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InsightTapOnInsightsPersonProgressSacramentAttendanceAnalyticEvent: AnalyticEvent("insight", "Person Progress - Tap on sacrament attendance")
