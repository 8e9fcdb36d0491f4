/*
 * Boundary repository for districts: the shared boundary base gets the entity class and the string
 * prosDistrictId, and getDao supplies the district boundary DAO.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ProsDistrictBoundary

class ProsDistrictBoundaryRepository @Inject constructor()
    : BaseBoundaryRepository<ProsDistrictBoundary>(
        ProsDistrictBoundary::class.java,
        "prosDistrictId"
    ) {
    override fun getDao(): ProsDistrictBoundaryDao =
        AreaBookDatabaseService.database.prosDistrictBoundaryDao
}
