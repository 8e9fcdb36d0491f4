/*
 * Analytic event with fixed labels recording that a referral could not be contacted.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ReferralUnableToContactAnalyticEvent :
    AnalyticEvent("referral", "unable to contact")
