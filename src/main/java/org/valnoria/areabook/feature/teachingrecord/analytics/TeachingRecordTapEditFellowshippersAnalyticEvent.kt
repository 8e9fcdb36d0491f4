/*
 * Builds the analytics event for tapping edit fellowshippers; the Status attribute is the person
 * status's analyticDescription, or "Unknown" when the caller passes no status.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class TeachingRecordTapEditFellowshippersAnalyticEvent(personStatus: PersonStatus?) : AnalyticEvent("tr", "edit fellowshippers") {
  init {
    addTextAttribute(AnalyticTextAttribute.Status, personStatus?.analyticDescription ?: "Unknown")
  }
}
