/*
 * Analytic event for tapping an organization, logged under the unit detail screen name, recording
 * the organization as its toString() text under the Organization key.
 */
package org.valnoria.areabook.domain.analytics.churchunits.organization

import org.valnoria.areabook.core.data.dto.people.CallingOrganization
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ChurchUnitOrganizationTappedAnalyticEvent(organization: CallingOrganization): AnalyticEvent("Unit Detail - organization tapped") {
    init {
        addAttribute("Organization", organization.toString())
    }
}
