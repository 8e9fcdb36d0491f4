/*
 * Name-only analytic event; its name reports a click on the member referrals training page.
 */
package org.valnoria.areabook.domain.analytics.referrals

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ReferralMemberTrainingBannerAnalyticEvent : AnalyticEvent(
    name = "Member Referrals Training Page Clicked"
)
