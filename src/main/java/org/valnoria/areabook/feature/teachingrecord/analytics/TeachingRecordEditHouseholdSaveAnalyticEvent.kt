/*
 * Builds the analytics event for saving a household, and writes the count into the Info1 text; for
 * example, 2 gives "New People Created: 2".
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TeachingRecordEditHouseholdSaveAnalyticEvent(numberOfCreatedPeople: Int) : AnalyticEvent("tr", "save household") {
  init {
    addTextAttribute(AnalyticTextAttribute.Info1, "New People Created: $numberOfCreatedPeople")
  }
}
