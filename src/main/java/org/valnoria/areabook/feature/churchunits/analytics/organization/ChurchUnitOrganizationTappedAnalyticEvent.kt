/*
 * Units-category analytics event for an organization tap, recording which organization was tapped.
 */
package org.valnoria.areabook.feature.churchunits.analytics.organization

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.CallingOrganization

class ChurchUnitOrganizationTappedAnalyticEvent(organization: CallingOrganization) :
  AnalyticEvent(
    category = "units",
    action = "org tap",
  ) {
  init {
    // Recorded under Item rather than Type, as the organization's toString text.
    addTextAttribute(AnalyticTextAttribute.Item, organization.toString())
  }
}
