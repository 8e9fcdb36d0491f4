/*
 * Declares an analytic event with category "ixn", action "view teaching record" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionViewTeachingRecordAnalyticEvent : AnalyticEvent(category = "ixn", action = "view teaching record")
