/*
 * Builds the analytics event for content shared from a teaching record, marks it as a business
 * event with a fixed business name, and attaches the shared content URL as the Value attribute.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class ContentSharedFromTeachingRecordAnalyticEvent(contentUrl: String) : AnalyticEvent("content", "share from teaching record") {
  init {
    businessEvent = true
    businessEventName = "Content - Content Shared from Teaching Record"
    addTextAttribute(AnalyticTextAttribute.Value, contentUrl)
  }
}
