/*
 * Analytics event posted when an unreported lesson event is tapped.
 */
package org.valnoria.areabook.feature.unreported.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

internal class TapUnreportedLessonAnalyticEvent : AnalyticEvent("unreported", "tap lesson")
