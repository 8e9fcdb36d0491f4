/*
 * Declares an analytic event with category "ixn", action "link new local person" and no
 * attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionLinkToNewLocalPersonAnalyticEvent : AnalyticEvent(category = "ixn", action = "link new local person")
