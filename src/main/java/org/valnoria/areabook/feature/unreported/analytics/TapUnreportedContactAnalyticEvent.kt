/*
 * Analytics event posted when an unreported contact event is tapped.
 */
package org.valnoria.areabook.feature.unreported.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

internal class TapUnreportedContactAnalyticEvent : AnalyticEvent("unreported", "tap contact")
