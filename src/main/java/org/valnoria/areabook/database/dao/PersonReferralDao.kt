/*
 * Reads, counts and deletes a person's referral rows, newest first by createdDate, and adds a
 * newest-referral join to QueryBuilder queries so each person row carries at most one referral's
 * dates.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.AppType
import org.valnoria.areabook.database.entities.PersonReferral

@Dao
interface PersonReferralDao : BaseSyncEntityDao<PersonReferral> {
    @Query("""
        SELECT * FROM PersonReferral
        WHERE personId = :personId
        ORDER BY createdDate DESC
    """)
    suspend fun findPersonReferralsByPersonIdSortedByLatest(personId: String) : List<PersonReferral>

    /**
     * Returns the first row of the newest-first list, or null when the person has no referrals.
     */
    suspend fun findLatestPersonReferralByPersonId(personId: String) : PersonReferral? =
        findPersonReferralsByPersonIdSortedByLatest(personId).firstOrNull()

    @Query("""
        SELECT * FROM PersonReferral
        WHERE personId = :personId
        ORDER BY createdDate DESC
    """)
    fun findPersonReferralsByPersonIdSortedByLatestFlow(personId: String) : Flow<List<PersonReferral>>

    @Query("DELETE FROM PersonReferral WHERE personId = :personId")
    suspend fun deleteByPersonId(personId: String)

    @Query("SELECT COUNT(*) FROM PersonReferral WHERE personId = :personId AND referralTypeId = :memberReferralProxyId")
    suspend fun countMemberPersonReferrals(
        personId: String,
        memberReferralProxyId: Int = AppType.MemberReferralProxy.typeInt
    ): Int
}

// Joins the latest referral of each person: pr2 is any newer referral, so "pr2.id IS NULL" keeps only the newest pr.
fun QueryBuilder.addReferralDatesToQueryIfNeeded(alias: String) {
    // Skips the join when a pr alias is already present, since adding it twice would clash.
    if (alias != "lp" && !queryString.contains("PersonReferral pr")) {
        select(", pr.createdDate as referralDate, pr.contactAttemptDate as referralContactAttemptDate, pr.contactDate as referralContactDate")
        leftJoin("PersonReferral pr ON ($alias.id = pr.personId)")
        // Equal createdDate falls back to id: with ids 1 and 2 on one date, only 2 survives. A
        // person without referrals keeps one row with null dates.
        leftJoin("PersonReferral pr2 ON ($alias.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))")
        where("pr2.id IS NULL")
    }
}
