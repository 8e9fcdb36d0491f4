/*
 * Builds the analytics event for tapping edit help needed tags; the Status attribute is the person
 * status's analyticDescription, or "Unknown" when the caller passes no status.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class TeachingRecordTapEditHelpNeededTagsAnalyticEvent(personStatus: PersonStatus?) : AnalyticEvent("tr", "edit help needed tags") {
  init {
    addTextAttribute(AnalyticTextAttribute.Status, personStatus?.analyticDescription ?: "Unknown")
  }
}
