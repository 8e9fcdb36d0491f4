/*
 * Room DAO for area phone numbers, adding one lookup by areaId.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.entities.ProsAreaPhoneNumber

@Dao
interface ProsAreaPhoneNumberDao: BaseAreaBookIdEntityDao<ProsAreaPhoneNumber> {

    /**
     * Returns an empty list when the area has no numbers.
     */
    @Query("SELECT * FROM ProsAreaPhoneNumber WHERE areaId = :areaId")
    fun findByAreaId(areaId: Long): List<ProsAreaPhoneNumber>
}
