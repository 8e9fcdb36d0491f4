/*
 * A fixed-name analytic event with no attributes, for opening an offer from the timeline.
 */
package org.valnoria.areabook.domain.analytics.offer

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class OfferTappedFromTimelineAnalyticEvent : AnalyticEvent("Offer - tapped from timeline")
