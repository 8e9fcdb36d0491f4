/*
 * Builds the analytics event for the stewardship menu item; Info1 reads "Stewardship Assignment:
 * Missionary (Online)" when the flag is true and "Stewardship Assignment: Unit (Local)" otherwise.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TeachingRecordTapLocalInfoMenuItemAnalyticEvent(isPersonAssignedToMissionaryOnline: Boolean) : AnalyticEvent("tr", "stewardship menu item tap") {
  init {
    addTextAttribute(AnalyticTextAttribute.Info1, "Stewardship Assignment: ${if (isPersonAssignedToMissionaryOnline) "Missionary (Online)" else "Unit (Local)"}")
  }
}
