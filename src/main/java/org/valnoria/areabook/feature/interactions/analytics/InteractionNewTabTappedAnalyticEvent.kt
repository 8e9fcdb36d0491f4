/*
 * Declares an analytic event with category "ixn", action "new tab tap" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionNewTabTappedAnalyticEvent : AnalyticEvent(category = "ixn", action = "new tab tap")
