/*
 * Declares an analytic event with category "ixn", action "tap" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionTappedAnalyticEvent : AnalyticEvent(category = "ixn", action = "tap")
