/*
 * Declares an analytic event with category "ixn", action "current tab tap" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionCurrentTabTappedAnalyticEvent : AnalyticEvent(category = "ixn", action = "current tab tap")
