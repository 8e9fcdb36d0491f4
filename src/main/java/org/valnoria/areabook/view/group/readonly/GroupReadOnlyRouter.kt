/*
 * Navigation the read-only group presenter can ask its host for, along with the id of the group
 * being shown.
 */
package org.valnoria.areabook.view.group.readonly

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.LeaveRouter
import org.valnoria.areabook.view.communicationselection.CommunicationSelectionType

interface GroupReadOnlyRouter:
    LeaveRouter {
    val groupId: String
    fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer)
    fun moveToMap()
    fun moveToEditGroup(groupId: String)
    fun moveToCommunicationSelection(type: CommunicationSelectionType, people: List<String>)
}
