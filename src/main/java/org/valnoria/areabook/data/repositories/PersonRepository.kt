/*
 * Repository for Person rows that mixes generated DAO calls with one hand-built QueryBuilder
 * query. findAllOrderedByStatusAndName adds two ORDER BY terms, status rank first and then
 * case-insensitive concatenated names, and passes the finished query to the DAO. findByIds and
 * findCmisIdsForNonExternal split their id lists into chunks of SQL_VARIABLE_LIMIT, so each
 * statement binds at most that many ids, then merge the results.
 */
package org.valnoria.areabook.data.repositories

import java.time.Instant
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.db.SQL_VARIABLE_LIMIT
import org.valnoria.areabook.data.db.select
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.settings.SettingsSortBy

class PersonRepository @Inject constructor() : BaseSyncEntityRepository<Person>(Person::class.java) {

    override fun getDao(): PersonDao =
        AreaBookDatabaseService.database.personDao


    suspend fun findAllOrderedByStatusAndName(): List<Person> {
        val query = select("p.*")
            .from("Person p")
            .addOrderByStatus()
            .addOrderByNames(SettingsSortBy.LAST_NAME)
            .query
        return getDao().findPersons(query)
    }

    /**
     * Builds one WHEN ? THEN rank line per status and binds the statuses as parameters in the same
     * order, so the i-th placeholder pairs with the i-th rank. A status missing from allStatuses
     * yields NULL from the CASE.
     */
    private suspend fun QueryBuilder.addOrderByStatus(): QueryBuilder =
        orderBy("""
                    CASE p.status
                    ${PersonStatus.allStatuses.joinToString("\n") { "WHEN ? THEN ${it.getPersonListRank()}" }}
                    END
                """.trimIndent(),
            *PersonStatus.allStatuses.toTypedArray())

    suspend fun findAllUncontactedReferralsCount(sinceTimestamp: Long = 0L): Int =
        getDao().countAllUncontactedReferrals(sinceTimestamp = sinceTimestamp)

    /**
     * LAST_NAME sorts by surname and then given name; the other option reverses them. IFNULL turns
     * a missing part into an empty string, so one null name does not make the whole sort key NULL.
     */
    private suspend fun QueryBuilder.addOrderByNames(sortBy: SettingsSortBy) : QueryBuilder {
        orderBy(
            if (sortBy == SettingsSortBy.LAST_NAME) "(IFNULL(p.lastName,'') || IFNULL(p.firstName,'')) COLLATE NOCASE ASC"
            else "(IFNULL(p.firstName,'') || IFNULL(p.lastName,'')) COLLATE NOCASE ASC"
        )
        return this
    }

    suspend fun deleteExternalsByUnitIds(removedUnitsIds: Set<Long>) {
        val updateCount = getDao().deleteExternalsByUnitIds(removedUnitsIds)
        Logs.d( "Deleted $updateCount external People")
    }

    suspend fun deleteNonExternalPeople() {
        val updateCount = getDao().deleteNonExternalPeople()
        Logs.d("Deleted $updateCount internal Areabook people", null)
    }

    /**
     * Gives true as soon as the DAO's count is one or more.
     */
    suspend fun isCmisHousehold(householdId: String) = getDao().countCmisPersonsInHousehold(householdId) > 0

    suspend fun findByHouseholdId(householdId: String?) = getDao().findByHouseholdId(householdId)

    /**
     * With a limit of N, a list of 2N+1 ids makes three DAO calls, and their results are flattened
     * into one list.
     */
    suspend fun findByIds(ids: List<String>) = ids.chunked(SQL_VARIABLE_LIMIT).flatMap { getDao().findByIds(it) }

    suspend fun findByCmisIds(cmisIds: List<Long>) = getDao().findByCmisIds(cmisIds)

    /**
     * Uses the same chunking; toSet then drops duplicate ids returned across chunks.
     */
    suspend fun findCmisIdsForNonExternal(cmisIds: List<Long>) = cmisIds.chunked(SQL_VARIABLE_LIMIT).flatMap { getDao().findCmisIdsForNonExternal(it) }.toSet()

    suspend fun deleteByIds(ids: List<String>) {
        getDao().deleteByIds(ids)
    }

    suspend fun findNonCmisPersonsByPhoneNumber(phoneNumber: String) = getDao().findNonCmisPersonsByPhoneNumber(phoneNumber)

    suspend fun getNotSentNoticesCount() = getDao().countNotSentNoticesPersons()

    suspend fun getPendingNoticesCount() = getDao().countPendingNoticesPersons()

    /**
     * Stores the result on the household's loadedPeople field instead of returning it.
     */
    suspend fun loadPeople(household: Household) {
        household.loadedPeople = findByHouseholdId(household.id)
    }

    suspend fun findByCmisId(cmisId: Long) = getDao().findByCmisId(cmisId)

    suspend fun findPersonsAvailableForReferralFeedbackCount(): Int {
        // 90 days in milliseconds
        val threeMonthsAgo = Instant.now().toEpochMilli() - 7_776_000_000L
        return getDao().findPersonsAvailableForReferralFeedbackCount(threeMonthsAgo)
    }

    suspend fun findUncontactedReferralsWithOffersCount() = getDao().findUncontactedReferralsWithOffersCount()

}
