/*
 * Room deletes and reads over Household rows, mostly reached through a person's householdId.
 * Deletes split rows by the isShowExternalArea flag and return how many rows they removed.
 * findHouseholdsByPersonIds resolves person ids to household ids, then loads those households in a
 * second query. The geocoding queries return only households with a null latitude.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.HouseholdGeoCodeStatus
import org.valnoria.areabook.database.entities.Household

@Dao
interface HouseholdDao : BaseSyncEntityDao<Household> {

    /**
     * An empty unitIds set matches no rows, so nothing is deleted.
     */
    @Query("DELETE FROM Household WHERE isShowExternalArea = 1 AND externalAreaBookAreaId IN (:unitIds)")
    fun deleteExternalsByUnitIds(unitIds: Set<Long>): Int

    @Query("DELETE FROM Household WHERE isShowExternalArea = 0")
    fun deleteNonExternalHouseholds(): Int

    /**
     * For example, person ids [p1, p2] sharing household h1 give the ids [h1], which then load one
     * Household.
     */
    suspend fun findHouseholdsByPersonIds(personIds: List<String>): List<Household> =
        findHouseholdsIdsByPersonIds(personIds)
            .let { findHouseholdsByIds(it) }

    /**
     * Only households without a latitude are returned, and DISTINCT keeps a shared household from
     * appearing twice.
     */
    @Query("SELECT DISTINCT id FROM Household WHERE id in (SELECT householdId FROM person WHERE id IN (:personIds)) AND latitude is null")
    suspend fun getHouseholdIdsByPersonIds(personIds: List<String>): List<String>

    /**
     * Returns rows whose stored status compares at or below the given one, which defaults to
     * NEEDS_GEOCODE.
     */
    @Query("SELECT * FROM Household WHERE latitude is null AND geoCodeStatus <= :needsGeoCodeStatus")
    fun findGeoCodableHouseholds(needsGeoCodeStatus: HouseholdGeoCodeStatus = HouseholdGeoCodeStatus.NEEDS_GEOCODE): List<Household>

    /**
     * Emits null when the person has no household row.
     */
    @Query("SELECT * FROM Household WHERE id IN (SELECT householdId FROM Person WHERE id = :personId)")
    fun findHouseholdByPersonIdFlow(personId: String): Flow<Household?>

    @Query("SELECT * FROM Household WHERE id IN (SELECT householdId FROM Person WHERE id IN (:personIds))")
    fun findHouseholdByPersonIdsFlow(personIds: List<String>): Flow<List<Household>>

    @Query("SELECT * FROM Household WHERE id IN (:householdsIds)")
    fun findHouseholdsByIds(householdsIds: List<String>): List<Household>

    @Query("SELECT id FROM Household WHERE id IN (SELECT householdId FROM Person WHERE id IN (:personIds))")
    fun findHouseholdsIdsByPersonIds(personIds: List<String>): List<String>

    @Query("SELECT * FROM Household WHERE id = :householdId")
    fun findHouseholdByIdFlow(householdId: String): Flow<Household?>

}
