/*
 * Exposes all stored temples as a database-backed flow, read through the temple DAO of the shared
 * database wrapper.
 */
package org.valnoria.areabook.core.domain

import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.Temple
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper

class TempleService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {
    fun getTemplesFlow(): Flow<List<Temple>> = areaBookDatabaseWrapper.database.templeDao.findAllTemplesFlow()
}
