package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.LocalInfoArea

@Dao
interface LocalInfoAreaDao {

    /**
     * One row per area link of the person whose area has a detail; bestMatch is the link's flag.
     * Phones are not part of the row.
     */
    @Query("""
        SELECT liad.*, pa.isBestMatch AS bestMatch
        FROM LocalInfoAreaDetail liad
        JOIN LocalInfoPersonArea pa ON pa.areaId = liad.areaId
        WHERE pa.personId = :personId
    """)
    fun findByLocalInfoPersonId(personId: String): List<LocalInfoArea>

}
