package org.valnoria.areabook.core.domain

import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper

class TempleService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {
    /**
     * Flow<*> leaves the element type to the DAO, so callers must know what it emits.
     */
    fun getTemplesFlow(): Flow<*> = areaBookDatabaseWrapper.database.templeDao.findAllTemplesFlow()
}
