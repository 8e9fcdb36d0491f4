/*
 * Repository for PersonReferral rows, plus a QueryBuilder extension that joins each person's
 * newest referral dates onto list queries.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonReferral
import org.valnoria.areabook.data.db.QueryBuilder

class PersonReferralRepository @Inject constructor()
    : BaseSyncEntityRepository<PersonReferral>(PersonReferral::class.java) {
    override fun getDao(): PersonReferralDao =
        AreaBookDatabaseService.database.personReferralDao

    /**
     * Takes the first row of the date-descending list, so the result is the newest referral, or
     * null when none exists.
     */
    suspend fun findLatestPersonReferralByPersonId(personId: String): PersonReferral? = findPersonReferralsByPersonIdSortedByLatest(personId).firstOrNull()

    suspend fun findPersonReferralsByPersonIdSortedByLatest(personId: String): List<PersonReferral> =
        getDao().findAllPersonReferralsForPerson(personId)

    fun deleteByPersonId(personId: String) {
        getDao().deleteByPersonId(personId)
    }
}

fun QueryBuilder.addReferralDatesToQueryIfNeeded(alias: String) {
    // The extension does nothing for alias lp or when the query already names PersonReferral pr,
    // so a second call adds no duplicate join.
    if (alias != "lp" && !queryString.contains("PersonReferral pr")) {
        select(", pr.createdDate as referralDate, pr.contactAttemptDate as referralContactAttemptDate, pr.contactDate as referralContactDate")
        leftJoin("PersonReferral pr ON ($alias.id = pr.personId)")
        // pr2 looks for a referral newer than pr, by createdDate and then by id as a tiebreak.
        // Requiring pr2.id IS NULL keeps only the newest row: with ids 5 and 9 on equal dates,
        // only 9 survives.
        leftOuterJoin("PersonReferral pr2 ON ($alias.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))")
        where("pr2.id IS NULL")
    }
}
