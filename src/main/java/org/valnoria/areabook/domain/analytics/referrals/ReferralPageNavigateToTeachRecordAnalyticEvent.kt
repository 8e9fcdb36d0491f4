/*
 * Name-only analytic event for opening a teaching record by tapping a person's name.
 */
package org.valnoria.areabook.domain.analytics.referrals

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ReferralPageNavigateToTeachRecordAnalyticEvent : AnalyticEvent(
    name = "Referral - Navigate to Teaching Record - Person name clicked"
)
