/*
 * Analytic event with fixed labels "offer" and "refresh button tap", carrying no attributes.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class OfferDetailsRefreshButtonTappedAnalyticEvent :
    AnalyticEvent("offer", "refresh button tap")
