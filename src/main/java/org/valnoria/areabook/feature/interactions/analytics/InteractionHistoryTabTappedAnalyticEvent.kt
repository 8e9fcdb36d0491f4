/*
 * Declares an analytic event with category "ixn", action "history tab tap" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionHistoryTabTappedAnalyticEvent : AnalyticEvent(category = "ixn", action = "history tab tap")
