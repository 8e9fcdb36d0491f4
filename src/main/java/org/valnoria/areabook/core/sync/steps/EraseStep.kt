/*
 * Wipes local data during sync while keeping the area and mission choices that a transfer or an
 * area switch depends on. The pending ids are read before the erase, applied as the current ones
 * afterwards and then cleared. The state is marked erased only once a current area id exists.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.domain.EraseService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class EraseStep(
    private val eraseService: EraseService,
    private val userService: UserService,
) : SyncStep() {
    override suspend fun executeStep(syncState: SyncState) {
        // get the user data that might need to be altered during the reset
        val newProsAreaId = userService.newProsAreaId
        val newMissionId = userService.newMissionId
        val switchToProsAreaId = userService.switchToProsAreaId

        // erase data
        eraseService.erase()

        // restore any short term user preferences
        if (syncState.isTransfer) {
            // A transfer wins when both flags are set, and a null new area id throws here.
            userService.setProsAreaId(newProsAreaId!!)
            userService.setMissionId(newMissionId)
            userService.setNewProsAreaId(null)
            userService.setNewMissionId(null)
            userService.setSwitchToProsAreaId(null)
        } else if (syncState.isAccessOtherArea) {
            // A null switch target is stored as is and then fails the check below.
            userService.setProsAreaId(switchToProsAreaId)
            userService.setSwitchToProsAreaId(null)
        }

        // With neither flag set, this checks whatever area id the user service reports after the
        // erase; the message carries the pre-erase values.
        if (userService.prosAreaId == null) {
            throw IllegalStateException("prosAreaId was not set in EraseStep - transfer: ${syncState.isTransfer}, accessOtherArea: ${syncState.isAccessOtherArea}, newProsAreaId: $newProsAreaId, newMissionId: $newMissionId, switchToProsAreaId: $switchToProsAreaId")
        }

        syncState.setErased()
    }
}
