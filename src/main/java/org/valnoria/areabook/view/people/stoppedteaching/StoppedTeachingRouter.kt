/*
 * Gives the stopped-teaching screen the drop and person ids, the owner status and navigation to
 * the edit screen; the fragment casts its host activity to this type.
 */
package org.valnoria.areabook.view.people.stoppedteaching

import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.view.LeaveRouter

interface StoppedTeachingRouter : LeaveRouter {

    val ownerStatus: PersonOwnerStatus

    fun getDropId(): String

    fun getPersonId(): String

    fun moveToEditStopTeaching(dropId: String)
}
