/*
 * Analytic event with fixed labels for searching the referral list.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ReferralListSearchedAnalyticEvent :
    AnalyticEvent("referral", "list searched")
