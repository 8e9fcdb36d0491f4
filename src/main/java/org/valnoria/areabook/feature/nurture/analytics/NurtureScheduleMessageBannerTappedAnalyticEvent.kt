/*
 * Posted when the schedule message training banner is tapped.
 */
package org.valnoria.areabook.feature.nurture.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

internal class NurtureScheduleMessageBannerTappedAnalyticEvent : AnalyticEvent("nurture", "sched msg banner tap")
