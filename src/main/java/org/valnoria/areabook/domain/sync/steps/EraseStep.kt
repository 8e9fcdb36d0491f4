/*
 * Erases local data, then applies any pending area change recorded in the user service and marks
 * the sync state as erased.
 */
package org.valnoria.areabook.domain.sync.steps

import javax.inject.Inject
import org.valnoria.areabook.domain.EraseService
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.domain.user.UserService

class EraseStep @Inject constructor(
    private val eraseService: EraseService,
    private val userService: UserService
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        // These pending values are read before erase() runs, and those saved values are the ones
        // applied afterwards.
        val newProsAreaId = userService.newProsAreaId
        val newMissionId = userService.newMissionId
        val switchToProsAreaId = userService.switchToProsAreaId

        eraseService.erase()

        // A transfer takes both the new area and the new mission, then clears every pending field.
        // Accessing another area takes only the switch-to area. Any other sync changes no IDs.
        if (syncState.isTransfer) {
            userService.prosAreaId = newProsAreaId!!
            userService.missionId = newMissionId
            userService.newProsAreaId = null
            userService.newMissionId = null
            userService.switchToProsAreaId = null
        } else if (syncState.isAccessOtherArea) {
            userService.prosAreaId = switchToProsAreaId
            userService.switchToProsAreaId = null
        }

        syncState.setErased()
    }
}
