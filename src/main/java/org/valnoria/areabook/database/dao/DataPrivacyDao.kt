package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel

@Dao
interface DataPrivacyDao {

    @Query("SELECT c.privacyLevel FROM Country c WHERE c.id = (SELECT h.countryId FROM Household h WHERE h.id = (SELECT p.householdId FROM Person p WHERE p.id = :personId))")
    fun findPrivacyLevelForPersonFlow(personId: String): Flow<PrivacyLevel?>

    /**
     * Counts the given people whose household's country has a privacy level other than the given
     * one. People without a household or country, or whose country has no level, still count.
     */
    @Query("""
        SELECT COUNT(*) FROM Person p
        LEFT OUTER JOIN Household h ON h.id = p.householdId
        LEFT OUTER JOIN Country c ON c.id = h.countryId
        WHERE p.id IN (:personIds)
        AND (c.privacyLevel IS NULL OR c.privacyLevel != :privacyLevel)
    """)
    fun countPeopleByPrivacyLevelOtherThan(personIds: List<String>, privacyLevel: PrivacyLevel): Int

}
