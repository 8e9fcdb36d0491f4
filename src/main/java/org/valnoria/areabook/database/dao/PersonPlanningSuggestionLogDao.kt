/*
 * Room DAO whose only query removes the newest generation-preview suggestion log for a person.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.PersonPlanningSuggestionLog

@Dao
interface PersonPlanningSuggestionLogDao : BaseAreaBookIdEntityDao<PersonPlanningSuggestionLog> {

    /**
     * The subquery picks at most one preview row, the latest by createdEpochDateTime; non-preview
     * logs are never touched and no preview means nothing is deleted.
     */
    @Query("Delete from person_planning_suggestion_log where areaBookId in (select areaBookId from person_planning_suggestion_log where personId = :personId and isGenerationPreview = 1 order by createdEpochDateTime desc limit 1 )")
    fun deleteMostRecentLogForPerson(personId: String)
}
