package org.valnoria.areabook.core.data.dto.insights

/**
 * Referral counts for the insights screen, by contact state, for an area, district, zone or the
 * mission (written from its callers, ReferralInsightsService and the insights screen).
 */
class ReferralInsightsCounts {
    var uncontacted: Int = 0
    var attemptedContact: Int = 0
    var contacted: Int = 0
}
