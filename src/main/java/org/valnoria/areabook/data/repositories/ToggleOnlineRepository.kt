/*
 * Forwards ToggleOnline sync-entity operations to ToggleOnlineDao and exposes the household
 * lookup, which yields null when the household has no stored row.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ToggleOnline

class ToggleOnlineRepository @Inject constructor() : BaseSyncEntityRepository<ToggleOnline>(ToggleOnline::class.java) {
    override fun getDao(): ToggleOnlineDao =
        AreaBookDatabaseService.database.toggleOnlineDao

    suspend fun findToggleOnlineByHouseholdId(householdId: String): ToggleOnline? =
        getDao().findToggleOnlineByHouseholdId(householdId)
}
