/*
 * Declares an analytic event with category "ixn", action "fb profile tap" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionFacebookProfileTappedAnalyticEvent : AnalyticEvent(category = "ixn", action = "fb profile tap")
