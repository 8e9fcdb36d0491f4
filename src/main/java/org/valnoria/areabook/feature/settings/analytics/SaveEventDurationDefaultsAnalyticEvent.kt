/*
 * Records that the event duration defaults were saved. It adds no attributes of its own.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class SaveEventDurationDefaultsAnalyticEvent: AnalyticEvent(
    "setting",
    "save event durations",
)
