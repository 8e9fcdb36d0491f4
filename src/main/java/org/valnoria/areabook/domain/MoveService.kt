/*
 * Moves a household between online stewardship, tied to the current user's cmisId, and local
 * handling, and records that move as a ToggleOnline entity queued for sync. The Boolean
 * toggleOnline updates the household's steward fields and deletes its local info. It then calls
 * the MoveSource overload, but only for a stored household with no pending ADD sync action. That
 * overload either deletes an existing toggle with the opposite source, or creates or updates one
 * and saves it with a sync action.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.MoveSource
import org.valnoria.areabook.data.entities.MoveSource.LOCAL
import org.valnoria.areabook.data.entities.MoveSource.ONLINE
import org.valnoria.areabook.data.entities.SyncActionType.ADD
import org.valnoria.areabook.data.entities.ToggleOnline
import org.valnoria.areabook.data.repositories.HouseholdRepository
import org.valnoria.areabook.data.repositories.ToggleOnlineRepository
import org.valnoria.areabook.domain.localinfo.LocalInfoHouseholdService
import org.valnoria.areabook.domain.user.UserService

class MoveService @Inject constructor (
    private val userService: UserService,
    private val syncActionService: SyncActionService,
    private val toggleOnlineRepository: ToggleOnlineRepository,
    private val localInfoHouseholdService: LocalInfoHouseholdService,
    private val householdRepository: HouseholdRepository,
) {

    suspend fun toggleOnline(household: Household, setToOnline: Boolean) {
        //only move if changing
        if (setToOnline && household.isOnline() || !setToOnline && !household.isOnline()) {
            return
        }

        if (setToOnline) {
            household.stewardCmisId = userService.cmisId
            // The unit id is cleared only when moving online; moving to local leaves it as is.
            household.unitId = null
        } else {
            household.stewardCmisId = null
        }

        localInfoHouseholdService.deleteLocalInfoForHousehold(household)

        // A household not yet stored keeps the field changes but gets no ToggleOnline record.
        if (!householdRepository.exists(household)) {
            return
        }

        val action = syncActionService.getAction(household, ADD)

        // A ToggleOnline is written only when no ADD sync action is found for this household.
        if (action == null) {
            toggleOnline(household, if (setToOnline) ONLINE else LOCAL)
        }
    }

    suspend fun toggleOnline(household: Household, moveSource: MoveSource) {
        var toggleOnline = toggleOnlineRepository.findToggleOnlineByHouseholdId(household.id)

        // A stored toggle with the other source means the household is moving back, so the toggle
        // and its actions are deleted and no new record is saved.
        if (toggleOnline != null && toggleOnline.sourceType != moveSource) { //if toggling
            syncActionService.deleteEntityAndActions(toggleOnline, toggleOnlineRepository)
            return
        }

        if (toggleOnline == null) toggleOnline = ToggleOnline()

        toggleOnline.also {
            it.householdId = household.id
            it.sourceType = moveSource
        }

        val sourceId = if (ONLINE == moveSource) userService.cmisId else userService.prosAreaId
        // With no cmisId for ONLINE, or no prosAreaId for LOCAL, nothing is saved.
        if (sourceId != null) {
            toggleOnline.sourceId = sourceId

            syncActionService.saveEntityWithAction(toggleOnline, toggleOnlineRepository)
        }
    }
}
