package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.ReceivedReferral

@Dao
interface ReceivedReferralDao: BaseAreaBookIdEntityDao<ReceivedReferral> {
    /**
     * By default only PRIMARY owner status matches; rows must also be marked contacted and have no
     * personId.
     */
    @Query("SELECT * FROM ReceivedReferral where primaryOwnerStatus = :primaryOwnerStatus AND personId IS NULL AND contacted = 1")
    fun findWhereExistingUncontactedPersons(primaryOwnerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY): List<ReceivedReferral>
}
