/*
 * Analytic event for tapping a member of a church unit organization, recording the member's
 * calling position as its toString() text under the Position key.
 */
package org.valnoria.areabook.domain.analytics.churchunits.organization

import org.valnoria.areabook.core.data.dto.people.CallingPosition
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ChurchUnitOrganizationMemberTappedAnalyticEvent(position: CallingPosition): AnalyticEvent("Church Unit Organization - member tapped") {
    init {
        addAttribute("Position", position.toString())
    }
}
