/*
 * Adds to the sync base DAO a lookup of the ToggleOnline record for one household, which may be
 * null.
 */
package org.valnoria.areabook.database.dao

import org.valnoria.areabook.database.entities.ToggleOnline

interface ToggleOnlineDao : BaseSyncEntityDao<ToggleOnline> {
    fun findToggleOnlineByHouseholdId(householdId: String): ToggleOnline?
}
