/*
 * Moves a household between online and local stewardship and records that move as a ToggleOnline
 * entity queued for sync. The Boolean overload updates the household's steward and unit fields and
 * deletes its local info. It hands off to the MoveSource overload only when the household is
 * already stored and has no pending ADD action. That overload either cancels a pending toggle in
 * the opposite direction or creates or updates the household's single toggle and saves it with a
 * sync action.
 */
package org.valnoria.areabook.core.domain

import androidx.annotation.WorkerThread
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.MoveSource
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.localinfo.LocalInfoHouseholdService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.database.dao.HouseholdDao
import org.valnoria.areabook.database.dao.ToggleOnlineDao
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Move
import org.valnoria.areabook.database.entities.SyncActionType
import org.valnoria.areabook.database.entities.ToggleOnline

class MoveService @Inject constructor(
    private val userService: UserService,
    private val syncActionService: SyncActionService,
    private val localInfoHouseholdService: LocalInfoHouseholdService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    private val householdDao: HouseholdDao get() = areaBookDatabaseWrapper.database.householdDao
    private val toggleOnlineDao: ToggleOnlineDao get() = areaBookDatabaseWrapper.database.toggleOnlineDao

    @WorkerThread
    suspend fun toggleOnline(household: Household, setToOnline: Boolean, unitId: Long?) {
        // Returns without touching the household when it is already in the requested state, for
        // example setToOnline true while isOnline is already true.
        if (setToOnline && household.isOnline || !setToOnline && !household.isOnline)
            return  // nothing to change

        if (setToOnline) {
            // going online
            household.stewardCmisId = userService.cmisId
            // Going online drops the unit and raises unitIdChanged so the cleared unit is flagged
            // as a change.
            household.unitId = null
            household.unitIdChanged = true
        }
        else {
            // going offline
            household.stewardCmisId = null
        }

        // Local info is deleted in both directions, and before the existence check, so even an
        // unsaved household loses it.
        localInfoHouseholdService.deleteLocalInfoForHousehold(household)

        // nothing to sync if the household has not been saved
        if (!householdDao.exists(household))
            return

        val addSyncAction = syncActionService.getAction(household, SyncActionType.ADD)
        if (addSyncAction != null)
            return  // no toggle action while an "add" is waiting

        val moveSource = if (setToOnline) MoveSource.ONLINE else MoveSource.LOCAL
        toggleOnline(household, moveSource, unitId)
    }

    /**
     * Keeps at most one pending toggle per household, looked up by household id.
     */
    @WorkerThread
    suspend fun toggleOnline(household: Household, moveSource: MoveSource, unitId: Long?) {
        var toggleOnline: ToggleOnline? = toggleOnlineDao.findToggleOnlineByHouseholdId(household.id)
        // A pending toggle with the other source cancels out against this one: it is deleted with
        // its actions and nothing new is saved. For example, a pending ONLINE toggle followed by a
        // LOCAL request leaves no toggle at all.
        if (toggleOnline != null && toggleOnline.sourceType != moveSource) {
            syncActionService.deleteEntityAndActions(toggleOnline, toggleOnlineDao)
            return
        }

        if (toggleOnline == null)
            toggleOnline = ToggleOnline()

        toggleOnline.householdId = household.id
        toggleOnline.sourceType = moveSource

        val sourceId = when (moveSource) {
            MoveSource.ONLINE -> userService.cmisId
            else -> userService.prosAreaId
        }

        // orgId is only written for LOCAL, so an ONLINE toggle keeps whatever orgId a reused row
        // already had.
        if (moveSource == MoveSource.LOCAL)
            toggleOnline.orgId = unitId

        // When the user has no cmisId or prosAreaId, the fields above are set on the object but
        // nothing is saved.
        sourceId?.let {
            toggleOnline.sourceId = it
            syncActionService.saveEntityWithAction(toggleOnline, toggleOnlineDao)
        }
    }
}
