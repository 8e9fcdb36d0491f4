/*
 * Declares an analytic event with category "ixn", action "return to new" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionReturnToNewAnalyticEvent : AnalyticEvent(category = "ixn", action = "return to new")
