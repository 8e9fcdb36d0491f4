package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.entities.NurtureMessageTemplate

@Dao
interface NurtureMessageTemplateDao : BaseAreaBookIdEntityDao<NurtureMessageTemplate> {
    /**
     * Only active templates (no deactiveDate) for one language. An unknown languageId gives an
     * empty list.
     */
    @Query("select * from NurtureMessageTemplate where deactiveDate is null and languageId = :languageId")
    fun findActiveByLanguageId(languageId: Long): List<NurtureMessageTemplate>
}
