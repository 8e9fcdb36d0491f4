/*
 * Adds a stream of the full Temple list to the base DAO.
 */
package org.valnoria.areabook.database.dao

import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.Temple

interface TempleDao : BaseAreaBookIdEntityDao<Temple> {

    fun findAllTemplesFlow(): Flow<List<Temple>>
}
