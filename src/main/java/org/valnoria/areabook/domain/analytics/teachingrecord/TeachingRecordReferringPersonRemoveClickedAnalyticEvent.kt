/*
 * Fixed-name event with no attributes, for clicking remove on a referring person.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordReferringPersonRemoveClickedAnalyticEvent : AnalyticEvent(
    name = "Teaching Record - Referring Person Remove Clicked",
)
