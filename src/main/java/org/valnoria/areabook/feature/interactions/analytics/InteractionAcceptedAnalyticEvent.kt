/*
 * Declares an analytic event with category "ixn", action "accept" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionAcceptedAnalyticEvent : AnalyticEvent(category = "ixn", action = "accept")
