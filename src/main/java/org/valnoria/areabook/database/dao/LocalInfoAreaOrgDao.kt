/*
 * Reads and prunes local-info area org rows keyed by person id.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.LocalInfoAreaOrg

@Dao
interface LocalInfoAreaOrgDao : BaseDao<LocalInfoAreaOrg> {

    /**
     * Keeps rows whose localInfoPersonId is a person's personId, or the areaBookId of a referral
     * whose status is UNASSIGNED; every other row is deleted. LIKE without wildcards matches that
     * text case-insensitively.
     */
    @Query("""
        delete from localInfoAreaOrg
        where localInfoPersonId NOT in (
            SELECT personId FROM person
            UNION
            SELECT areaBookId FROM referral 
            WHERE status like 'UNASSIGNED'
        )
    """)
    fun deleteLocalInfoAreaOrgsByPersonId()

    @Query("select * from localInfoAreaOrg where localInfoPersonId = :personId")
    fun findAreaOrgsByPersonId(personId: String): List<LocalInfoAreaOrg>
}
