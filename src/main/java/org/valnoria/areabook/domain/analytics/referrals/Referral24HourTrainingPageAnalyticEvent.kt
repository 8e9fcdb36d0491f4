/*
 * Name-only analytic event for opening the 24 hour referral training page.
 */
package org.valnoria.areabook.domain.analytics.referrals

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class Referral24HourTrainingPageAnalyticEvent : AnalyticEvent(
    name = "Referral 24 hour Training Page Clicked"
)
