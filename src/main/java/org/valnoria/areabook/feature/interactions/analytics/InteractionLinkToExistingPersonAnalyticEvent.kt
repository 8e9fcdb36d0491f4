/*
 * Declares an analytic event with category "ixn", action "link existing person" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionLinkToExistingPersonAnalyticEvent : AnalyticEvent(category = "ixn", action = "link existing person")
