/*
 * Room DAO for PersonReferral rows that matches them to a person through Person's uuid and
 * detaches them by id.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.PersonReferral

@Dao
interface PersonReferralDao : BaseSyncEntityDao<PersonReferral> {

    @Query("SELECT * FROM PersonReferral WHERE personUuid = (SELECT uuid FROM Person WHERE id = :personId) ORDER BY date DESC")
    fun findAllPersonReferralsForPerson(personId: String): List<PersonReferral>

    /**
     * Rows are not deleted: personId is cleared and syncStatus is set to 2, so the rows stay in
     * the table.
     */
    @Query("UPDATE PersonReferral SET personId = NULL, syncStatus = 2 WHERE personId = :personId")
    fun deleteByPersonId(personId: String)

}
