/*
 * Analytic event with fixed labels for tapping the add-event button.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ReferralPageCreateEventAnalyticEvent :
    AnalyticEvent("referral", "add event fab tap")
