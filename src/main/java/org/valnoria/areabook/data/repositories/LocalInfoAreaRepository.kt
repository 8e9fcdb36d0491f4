/*
 * Read-only repository that passes a person id to LocalInfoAreaDao and returns that person's areas
 * as LocalInfoArea rows.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.LocalInfoArea

class LocalInfoAreaRepository @Inject constructor() {

    /**
     * Fetched on every access.
     */
    val dao: LocalInfoAreaDao
        get() = AreaBookDatabaseService.database.localInfoAreaDao

    suspend fun findByLocalInfoPersonId(personId: String): List<LocalInfoArea> = dao.findByLocalInfoPersonId(personId)

}
