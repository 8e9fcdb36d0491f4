/*
 * Repository for received referrals that exposes the DAO's query for uncontacted people.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ReceivedReferral

class ReceivedReferralRepository @Inject constructor()
    : BaseAreaBookIdEntityRepository<ReceivedReferral>
        (ReceivedReferral::class.java) {
    override fun getDao(): ReceivedReferralDao =
        AreaBookDatabaseService.database.receivedReferralDao

    /**
     * Relies on the DAO's default argument, so only people of PRIMARY owner status are returned.
     */
    fun findWhereExistingUncontactedPersons() = getDao().findWhereExistingUncontactedPersons()
}
