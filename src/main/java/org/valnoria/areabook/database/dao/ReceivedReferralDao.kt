package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.database.entities.ReceivedReferral

@Dao
interface ReceivedReferralDao : BaseAreaBookIdEntityDao<ReceivedReferral> {

    /**
     * A received referral's id is its person's id. Matches people of PRIMARY owner status (10)
     * whose latest referral has no contact date.
     */
    @Transaction
    @Query("""
        SELECT rr.* FROM ReceivedReferral rr
        JOIN Person p ON p.id = rr.id
        JOIN PersonReferral pr ON (p.id = pr.personId)
        LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))
        WHERE pr2.id IS NULL
        AND pr.contactDate IS NULL
        AND p.ownerStatus = 10
    """)
    fun findWhereExistingUncontactedPersons(): List<ReceivedReferral>
}
