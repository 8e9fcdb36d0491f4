/*
 * A fixed-name analytic event with no attributes, for the offer details refresh button.
 */
package org.valnoria.areabook.domain.analytics.offer

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class OfferDetailsRefreshButtonTappedAnalyticEvent : AnalyticEvent("Offer Details - refresh button tapped")
