package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel

@Dao
interface DataPrivacyDao {

    @Query(
        "SELECT person.privacyLevel " +
        "FROM person " +
        "WHERE person.id = :personId"
    )
    fun findPrivacyLevelForPersonFlow(personId: String): Flow<PrivacyLevel?>

    /**
     * Counts the given people whose privacy level differs. DISTINCT stops join duplicates, and
     * people without a houselatlong row still count.
     */
    @Query(
        "SELECT count(DISTINCT person.id) " +
        "FROM person " +
        "LEFT JOIN houselatlong " +
        "ON person.houseLatLongId = houselatlong.id " +
        "WHERE person.id IN (:personIds) AND person.privacyLevel != :privacyLevel"
    )
    fun countPeopleByPrivacyLevelOtherThan(personIds: List<String>, privacyLevel: PrivacyLevel): Int

}
