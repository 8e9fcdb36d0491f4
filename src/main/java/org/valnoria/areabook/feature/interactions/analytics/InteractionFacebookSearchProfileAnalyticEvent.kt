/*
 * Declares an analytic event with category "ixn", action "search profile" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionFacebookSearchProfileAnalyticEvent : AnalyticEvent(category = "ixn", action = "search profile")
