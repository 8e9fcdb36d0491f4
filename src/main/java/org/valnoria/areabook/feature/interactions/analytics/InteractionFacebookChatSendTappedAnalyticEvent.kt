/*
 * Declares an analytic event with category "ixn", action "fb chat send tap" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionFacebookChatSendTappedAnalyticEvent : AnalyticEvent(category = "ixn", action = "fb chat send tap")
