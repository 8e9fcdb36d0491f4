/*
 * Repository for fellowshipper rows that gives the sync base class its DAO, read from the shared
 * database service on each call, and forwards member-side and investigator-side lookups unchanged.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Fellowshipper

class FellowshipperRepository @Inject constructor() :
    BaseSyncEntityRepository<Fellowshipper>(Fellowshipper::class.java) {

    override fun getDao(): FellowshipperDao =
        AreaBookDatabaseService.database.fellowshipperDao

    suspend fun findByMemberId(personId: String) =
        getDao().findByMemberId(personId)

    suspend fun findByInvestigatorId(personId: String) =
        getDao().findByInvestigatorId(personId)

}
