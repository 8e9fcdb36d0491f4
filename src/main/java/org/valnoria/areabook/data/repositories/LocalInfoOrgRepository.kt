/*
 * Read-only repository that passes a person id and org types to LocalInfoOrgDao and returns the
 * matching units with their best-match flags.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.LocalInfoOrg
import org.valnoria.areabook.data.entities.OrgType

class LocalInfoOrgRepository @Inject constructor() {

    /**
     * Fetched on every access.
     */
    val dao: LocalInfoOrgDao
        get() = AreaBookDatabaseService.database.localInfoOrgDao

    suspend fun findByLocalInfoPersonIdAndOrgTypes(personId: String, orgTypes: List<OrgType>): List<LocalInfoOrg> = dao.findByLocalInfoPersonIdAndOrgTypes(personId, orgTypes)

}
