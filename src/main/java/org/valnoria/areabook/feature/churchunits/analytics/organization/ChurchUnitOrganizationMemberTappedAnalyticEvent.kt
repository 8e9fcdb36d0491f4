/*
 * Units-category analytics event for a member tap that also records the tapped member's calling
 * position.
 */
package org.valnoria.areabook.feature.churchunits.analytics.organization

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.CallingPosition

class ChurchUnitOrganizationMemberTappedAnalyticEvent(position: CallingPosition) :
  AnalyticEvent(
    category = "units",
    action = "member tap",
  ) {
  init {
    // Stored as the position's toString text under the Type attribute.
    addTextAttribute(AnalyticTextAttribute.Type, position.toString())
  }
}
