/*
 * Analytic event with fixed labels for changing a referral's stop-contacting setting.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ReferralChangeStopContactingAnalyticEvent: AnalyticEvent("referral", "change stop contacting")
