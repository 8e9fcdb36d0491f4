/*
 * Room DAO for fellowshipper rows that looks up the same person id from either side, as
 * investigator or as member, returning every matching row.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.Fellowshipper

@Dao
interface FellowshipperDao : BaseSyncEntityDao<Fellowshipper> {

    @Query("""SELECT * FROM ${DbInfo.FELLOWSHIPPER_TABLE} WHERE ${DbInfo.FELLOWSHIPPER_INVESTIGATOR_ID} = :personId""")
    fun findByInvestigatorId(personId: String): List<Fellowshipper>

    @Query("""SELECT * FROM ${DbInfo.FELLOWSHIPPER_TABLE} WHERE ${DbInfo.FELLOWSHIPPER_MEMBER_ID} = :personId""")
    fun findByMemberId(personId: String): List<Fellowshipper>

}
