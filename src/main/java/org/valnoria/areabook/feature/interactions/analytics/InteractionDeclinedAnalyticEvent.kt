/*
 * Declares an analytic event with category "ixn", action "decline" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionDeclinedAnalyticEvent : AnalyticEvent(category = "ixn", action = "decline")
