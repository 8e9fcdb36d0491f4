/*
 * A fixed-name analytic event with no attributes, for opening an offer from referral info.
 */
package org.valnoria.areabook.domain.analytics.offer

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class OfferTappedFromReferralInfoAnalyticEvent : AnalyticEvent("Offer - tapped from referral info")
