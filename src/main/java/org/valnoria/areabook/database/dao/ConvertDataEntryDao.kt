/*
 * Reads and deletes convert data entries by person or status through Room, on top of the shared
 * sync DAO. It also exposes a live count built by joining people against their entries.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.database.entities.ConvertDataEntry

@Dao
interface ConvertDataEntryDao : BaseSyncEntityDao<ConvertDataEntry> {

    @Query("DELETE FROM convertdataentry WHERE personId = :personId")
    fun deleteByPersonId(personId: String)

    @Query("SELECT * FROM convertdataentry WHERE personId = :personId")
    fun findByPersonId(personId: String): ConvertDataEntry?

    @Query("SELECT id FROM convertdataentry WHERE status = :status")
    fun findIdsByStatus(status: BaptismFormStatus): List<String>

    /**
     * Counts recent-convert people who are not deleted and who either have no entry at all or have
     * a rejected entry that is not deleted. A person whose entry is pending would not count.
     * Neither would one whose rejected entry is deleted. Room re-emits the count when either table
     * changes.
     */
    @Query("SELECT COUNT(*) FROM person person LEFT JOIN convertdataentry ON person.id = convertdataentry.personId WHERE person.status = :recentConvertStatus AND person.isDeleted = 0 AND ((convertdataentry.id IS NULL) OR (convertdataentry.status = :rejectedBaptismFormStatus AND convertdataentry.isDeleted = 0))")
    fun findUnitRequestCountFlow(recentConvertStatus: PersonStatus = PersonStatus.RECENT_CONVERT, rejectedBaptismFormStatus: BaptismFormStatus = BaptismFormStatus.REJECTED): Flow<Int>

}
