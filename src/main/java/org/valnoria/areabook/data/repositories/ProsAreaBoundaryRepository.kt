/*
 * Boundary repository for areas: the shared boundary base gets the entity class and the string
 * prosAreaId, and getDao supplies the database's area boundary DAO.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ProsAreaBoundary

class ProsAreaBoundaryRepository @Inject constructor()
    : BaseBoundaryRepository<ProsAreaBoundary>(
        ProsAreaBoundary::class.java,
    "prosAreaId"
    ) {
    override fun getDao(): ProsAreaBoundaryDao =
        AreaBookDatabaseService.database.prosAreaBoundaryDao
}
