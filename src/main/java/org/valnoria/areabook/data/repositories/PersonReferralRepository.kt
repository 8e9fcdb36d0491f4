package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonReferral

class PersonReferralRepository @Inject constructor()
    : BaseSyncEntityRepository<PersonReferral>(PersonReferral::class.java) {
    override fun getDao(): PersonReferralDao =
        AreaBookDatabaseService.database.personReferralDao

    /**
     * Depends on the DAO's date DESC order; null when the person has no referrals.
     */
    suspend fun findLatestPersonReferralByPersonId(personId: String): PersonReferral? = findPersonReferralsByPersonIdSortedByLatest(personId).firstOrNull()

    suspend fun findPersonReferralsByPersonIdSortedByLatest(personId: String): List<PersonReferral> =
        getDao().findAllPersonReferralsForPerson(personId)

    /**
     * Unlinks the referrals rather than removing rows; see the DAO update.
     */
    fun deleteByPersonId(personId: String) {
        getDao().deleteByPersonId(personId)
    }
}
