/*
 * Declares an analytic event with category "ixn", action "link new online person" and no
 * attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionLinkToNewOnlinePersonAnalyticEvent : AnalyticEvent(category = "ixn", action = "link new online person")
