/*
 * Fixed-name event with no attributes, for the floating button's add-event action.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordFabAddEventAnalyticEvent : AnalyticEvent("Teaching Record - FAB Add event")
