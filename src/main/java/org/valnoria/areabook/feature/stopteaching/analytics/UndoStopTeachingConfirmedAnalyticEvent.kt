/*
 * An analytics event with fixed category person and action undo stop teaching confirmed.
 */
package org.valnoria.areabook.feature.stopteaching.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class UndoStopTeachingConfirmedAnalyticEvent : AnalyticEvent(
    category = "person",
    action = "undo stop teaching confirmed"
)
