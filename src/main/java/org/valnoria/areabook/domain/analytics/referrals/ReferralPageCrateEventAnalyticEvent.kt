/*
 * Name-only analytic event for the create event Fab on the referral page.
 */
package org.valnoria.areabook.domain.analytics.referrals

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ReferralPageCrateEventAnalyticEvent : AnalyticEvent(
    name = "Referral - Create event Fab Clicked"
)
