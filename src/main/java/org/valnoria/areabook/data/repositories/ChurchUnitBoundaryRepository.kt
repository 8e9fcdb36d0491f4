/*
 * Singleton repository that keeps one shared, refreshable list of all unit boundaries. Deletes go
 * straight to the DAO and leave the cache alone.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ChurchUnitBoundary
import org.valnoria.areabook.view.util.RefreshableLazy

@Singleton
class ChurchUnitBoundaryRepository
@Inject
constructor() : BaseBoundaryRepository<ChurchUnitBoundary>(ChurchUnitBoundary::class.java, "unitId") {

    // Filled by findAll the first time the value is read.
    private val allUnitBoundariesLazy by RefreshableLazy { findAll() }

    override fun getDao() = AreaBookDatabaseService.database.churchUnitBoundaryDao

    suspend fun getAllUnitBoundariesCached(): List<ChurchUnitBoundary> {
        return allUnitBoundariesLazy.getLazyValue()
    }

    // Does not refresh the cached list. Callers that change boundaries call clearCaches so later
    // reads reload.
    suspend fun deleteUnitBoundaryByUnitIds(unitIds: Set<Long>) {
        return getDao().deleteUnitBoundaryByUnitIds(unitIds)
    }

    suspend fun clearCaches() {
        allUnitBoundariesLazy.refresh()
    }

}
