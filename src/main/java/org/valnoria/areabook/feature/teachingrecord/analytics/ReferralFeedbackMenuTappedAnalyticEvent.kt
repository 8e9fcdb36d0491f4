/*
 * An analytics event in the "referral" category with no attributes, for tapping the feedback menu
 * item.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ReferralFeedbackMenuTappedAnalyticEvent : AnalyticEvent("referral", "feedback menu item tap")
