/*
 * Names the numeric measurements an analytic event can carry, such as byte sizes, item counts,
 * durations, zoom level and reminder minutes.
 */
package org.valnoria.areabook.core.analytics.attributes

enum class AnalyticMetricAttribute {
    Bytes,
    Count,
    NumPeople,
    NumContentItems,
    NumPlans,
    NumUnsyncedActions,
    NumFailedUnsyncedActions,
    NumOfferItems,
    NumHouseholds,
    TimeToConvert,
    Duration,
    ZoomLevel,
    ReminderMinutes,
    NumRepeatDays,
}
