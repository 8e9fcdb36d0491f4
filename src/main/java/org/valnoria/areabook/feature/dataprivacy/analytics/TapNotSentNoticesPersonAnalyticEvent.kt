/*
 * Analytics event for tapping a person in the not sent notices list.
 */
package org.valnoria.areabook.feature.dataprivacy.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

internal class TapNotSentNoticesPersonAnalyticEvent : AnalyticEvent(
    "not sent notices",
    "tap person"
)
