package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.database.entities.ReceivedReferral

@Dao
interface ReceivedReferralDao : BaseAreaBookIdEntityDao<ReceivedReferral> {

    /**
     * The inner join drops referrals with no matching PERSON row; a NULL contacted value is also
     * excluded.
     */
    @Transaction
    @Query("""
        SELECT RECEIVED_REFERRAL.*
        FROM RECEIVED_REFERRAL
        JOIN PERSON ON PERSON.personId = RECEIVED_REFERRAL.personId
        WHERE PERSON.contacted = 0
    """)
    fun findWhereExistingUncontactedPersons(): List<ReceivedReferral>
}
