/*
 * Room DAO for nurture message types, adding two template-based lookups on top of the shared
 * id-entity operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.entities.NurtureMessageType

@Dao
interface NurtureMessageTypeDao : BaseAreaBookIdEntityDao<NurtureMessageType> {
    /**
     * The inner join drops types with no matching template, types whose template's active is 0 or
     * null are excluded, and results follow the template's displayOrder.
     */
    @Query("select nurtureMessageType.* from NurtureMessageType nurtureMessageType " +
            "inner join NurtureMessageTemplate nurtureMessageTemplate on nurtureMessageType.nurtureMessageTemplateId = nurtureMessageTemplate.nurtureMessageTemplateId " +
            "where nurtureMessageTemplate.active = 1 " +
            "order by nurtureMessageTemplate.displayOrder"
    )
    fun findNurtureMessageTypesWithActiveTemplates(): List<NurtureMessageType>

    /**
     * If several types share the template id, Room returns the first row; if none does, the result
     * is null.
     */
    @Query("select * from NurtureMessageType where nurtureMessageTemplateId = :nurtureMessageTemplateId")
    fun findByNurtureMessageTemplateId(nurtureMessageTemplateId: Long): NurtureMessageType?
}
