/*
 * Forwards church-unit lookups to ListChurchUnitDao and fixes the org types of the area query to
 * OrgType.wardOrBranch.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.ListChurchUnit
import org.valnoria.areabook.data.entities.OrgType

class ListChurchUnitRepository @Inject constructor() {

    /**
     * Fetched from AreaBookDatabaseService on every access and never cached here.
     */
    private val dao: ListChurchUnitDao
        get() = AreaBookDatabaseService.database.listChurchUnitDao

    suspend fun findInProsArea(): List<ListChurchUnit> = dao.findInProsArea(OrgType.wardOrBranch)

    suspend fun findByOrgIds(orgIds: List<Long>): List<ListChurchUnit> = dao.findByOrgIds(orgIds)

}
