/*
 * Analytic event with fixed "referral" labels for the 24 hour training page.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class Referral24HourTrainingPageAnalyticEvent :
    AnalyticEvent("referral", "24 hour training page")
