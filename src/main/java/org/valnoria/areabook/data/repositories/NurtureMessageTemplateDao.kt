package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.entities.NurtureMessageTemplate

@Dao
interface NurtureMessageTemplateDao : BaseAreaBookIdEntityDao<NurtureMessageTemplate> {
    /**
     * Only active templates for one language, in displayOrder. An unknown languageId gives an
     * empty list.
     */
    @Query("select * from NurtureMessageTemplate where active = 1 and languageId = :languageId order by displayOrder")
    fun findActiveByLanguageId(languageId: Long): List<NurtureMessageTemplate>
}
