/*
 * Builds the analytics event for tapping edit on a teaching record, and sends the section name
 * from the caller as the Section attribute.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TeachingRecordEditTappedAnalyticEvent(section: String) : AnalyticEvent("tr", "edit tap") {
  init {
    addTextAttribute(AnalyticTextAttribute.Section, section)
  }
}
