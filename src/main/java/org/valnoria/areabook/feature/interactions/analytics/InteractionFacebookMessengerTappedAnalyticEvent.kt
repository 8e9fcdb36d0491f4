/*
 * Declares an analytic event with category "ixn", action "fb messenger tap" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionFacebookMessengerTappedAnalyticEvent : AnalyticEvent(category = "ixn", action = "fb messenger tap")
