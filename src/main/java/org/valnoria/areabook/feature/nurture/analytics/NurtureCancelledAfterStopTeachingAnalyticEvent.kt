/*
 * Posted from onBackPressed when the screen was reached from stop teaching.
 */
package org.valnoria.areabook.feature.nurture.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

internal class NurtureCancelledAfterStopTeachingAnalyticEvent : AnalyticEvent("nurture", "cancel after stop teaching")
