/*
 * Deletes every SocialInteractionPersonInfo row for one person, alongside the inherited entity
 * operations. When no row matches, nothing is deleted.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.SocialInteractionPersonInfo

@Dao
interface SocialInteractionPersonInfoDao : BaseAreaBookIdEntityDao<SocialInteractionPersonInfo> {

    @Query("DELETE FROM SocialInteractionPersonInfo WHERE personId = :personId")
    fun deleteByPersonId(personId: String)

}
