/*
 * Fixed-name event with no attributes, marking a cancelled teaching record merge.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordMergeCancelAnalyticEvent : AnalyticEvent("Teaching Record - Merge cancel")
