/*
 * Declares an analytic event with category "ixn", action "fb chat send tap from inner chat tab"
 * and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionFacebookChatSendFromInnerChatTabTappedAnalyticEvent : AnalyticEvent(category = "ixn", action = "fb chat send tap from inner chat tab")
