/*
 * Declares an analytic event with category "ixn", action "other pages tab tap" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionOtherPagesTabTapped : AnalyticEvent(category = "ixn", action = "other pages tab tap")
