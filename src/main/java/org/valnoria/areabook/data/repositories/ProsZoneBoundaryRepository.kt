/*
 * Boundary repository for zones: the shared boundary base gets the entity class and the string
 * prosZoneId, and getDao supplies the zone boundary DAO.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ProsZoneBoundary

class ProsZoneBoundaryRepository @Inject constructor()
    : BaseBoundaryRepository<ProsZoneBoundary>(
        ProsZoneBoundary::class.java,
        "prosZoneId"
    ) {
    override fun getDao(): ProsZoneBoundaryDao =
        AreaBookDatabaseService.database.prosZoneBoundaryDao
}
