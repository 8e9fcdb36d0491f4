/*
 * Name-only analytic event for tapping an item on the media referrals training page.
 */
package org.valnoria.areabook.domain.analytics.referrals

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ReferralMediaTrainingPageItemAnalyticEvent : AnalyticEvent(
    name = "Media Referrals Training Page Item Clicked"
)
