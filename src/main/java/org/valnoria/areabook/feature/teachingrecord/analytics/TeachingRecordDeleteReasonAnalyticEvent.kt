/*
 * Builds the analytics event that records the delete reason a user picked, and sends it as the
 * Value attribute under the action "delete reason".
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TeachingRecordDeleteReasonAnalyticEvent(reason: String) : AnalyticEvent("tr", "delete reason") {
  init {
    addTextAttribute(AnalyticTextAttribute.Value, reason)
  }
}
