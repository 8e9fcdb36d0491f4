/*
 * Gives the organization screen its inputs, the unit id and the calling organization, and the
 * places it can move to: a member's teaching record, the map, or text or email selection for a
 * list of person ids.
 */
package org.valnoria.areabook.view.units.unit.organization

import org.valnoria.areabook.core.data.dto.people.CallingOrganization
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.view.communicationselection.CommunicationSelectionType

interface ChurchUnitOrganizationRouter {

    val organization: CallingOrganization
    val unitId: Long

    fun moveToTeachingRecord(personId: String, status: PersonStatus, isThrottled: Boolean, isHideMemberProgress: Boolean)
    fun moveToMap()
    fun moveToCommunicationSelection(communicationSelectionType: CommunicationSelectionType, peopleIds: List<String>)
}
