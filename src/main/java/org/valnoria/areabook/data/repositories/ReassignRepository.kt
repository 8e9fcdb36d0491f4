/*
 * Repository for reassignments built on the sync-entity base, with getDao supplying the database's
 * reassign DAO.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Reassign

class ReassignRepository @Inject constructor()
    : BaseSyncEntityRepository<Reassign>
        (Reassign::class.java) {
    override fun getDao(): ReassignDao =
        AreaBookDatabaseService.database.reassignDao
}
