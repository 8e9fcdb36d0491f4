/*
 * Builds the analytics event for tapping a fab item on a teaching record, and sends the item text
 * from the caller as the Item attribute.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TeachingRecordFabItemTappedAnalyticEvent(fabItem: String) : AnalyticEvent("tr", "fab") {
  init {
    addTextAttribute(AnalyticTextAttribute.Item, fabItem)
  }
}
