/*
 * Posted from onBackPressed when the screen has an event id.
 */
package org.valnoria.areabook.feature.nurture.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

internal class NurtureCancelledAfterEventAnalyticEvent : AnalyticEvent("nurture", "cancel after event")
