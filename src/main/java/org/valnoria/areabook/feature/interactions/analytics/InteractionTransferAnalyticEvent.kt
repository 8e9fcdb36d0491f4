/*
 * Declares an analytic event with category "ixn", action "transfer" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionTransferAnalyticEvent : AnalyticEvent(category = "ixn", action = "transfer")
