/*
 * Analytics event for tapping a person in the pending notices list.
 */
package org.valnoria.areabook.feature.dataprivacy.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

internal class TapPendingNoticesPersonAnalyticEvent : AnalyticEvent(
    "pending notices",
    "tap person"
)
