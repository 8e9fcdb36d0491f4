/*
 * Declares an analytic event with category "ixn", action "fb response tap" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionFacebookResponseTappedAnalyticEvent : AnalyticEvent(category = "ixn", action = "fb response tap")
