/*
 * Holds the ward and branch ChurchUnit list in memory, loaded from the DAO on first request. The
 * suspend getter and the flow share one field. The flow loads the list on the IO dispatcher if it
 * is still null.
 */
package org.valnoria.areabook.database.repositories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.ChurchUnitDao
import org.valnoria.areabook.database.entities.ChurchUnit

@OptIn(ExperimentalCoroutinesApi::class)
class ChurchUnitCache(private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper) {

    private val churchUnitDao: ChurchUnitDao
        get() = areaBookDatabaseWrapper.database.churchUnitDao

    /**
     * Null means the list has not been loaded yet.
     */
    private var cachedAllWardAndBranchUnitsCached: List<ChurchUnit>? = null

    private suspend fun updateWardAndBranchUnitsCache() {
        cachedAllWardAndBranchUnitsCached = churchUnitDao.findAllByOrgType(listOf(OrgType.BRANCH, OrgType.WARD))
    }

    /**
     * This reloads straight from the DAO rather than setting the field to null, so the next read
     * gets fresh data without another load.
     */
    suspend fun clearCaches() {
        updateWardAndBranchUnitsCache()
    }

    suspend fun getAllWardsAndBranchesUnitsCached(): List<ChurchUnit> = getAllWardsAndBranchesUnitsCachedFlow().first()

    /**
     * flowOf captures the field's value when this is called, and the single emission then loads if
     * needed and reads the field again.
     */
    fun getAllWardsAndBranchesUnitsCachedFlow(): Flow<List<ChurchUnit>> =
        flowOf(cachedAllWardAndBranchUnitsCached)
            .mapLatest {
                if (it == null) updateWardAndBranchUnitsCache()
                cachedAllWardAndBranchUnitsCached!!
            }.flowOn(Dispatchers.IO)
}
