/*
 * Name-only analytic event for opening the media referrals training page.
 */
package org.valnoria.areabook.domain.analytics.referrals

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ReferralMediaTrainingPageAnalyticEvent : AnalyticEvent(
    name = "Media Referrals Training Page Clicked"
)
