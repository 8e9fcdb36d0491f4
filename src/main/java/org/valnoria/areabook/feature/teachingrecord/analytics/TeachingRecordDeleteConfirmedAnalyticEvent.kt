/*
 * Builds the analytics event for a confirmed teaching record delete, and passes the caller's
 * reason description through unchanged as the Value attribute.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TeachingRecordDeleteConfirmedAnalyticEvent(reasonDescription: String) : AnalyticEvent("tr", "delete") {
  init {
    addTextAttribute(AnalyticTextAttribute.Value, reasonDescription)
  }
}
