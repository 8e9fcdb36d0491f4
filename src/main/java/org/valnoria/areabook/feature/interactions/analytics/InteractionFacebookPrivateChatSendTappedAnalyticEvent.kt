/*
 * Declares an analytic event with category "ixn", action "fb private chat send tap" and no
 * attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionFacebookPrivateChatSendTappedAnalyticEvent : AnalyticEvent(category = "ixn", action = "fb private chat send tap")
