/*
 * Room DAO for data privacy notification records, keyed by string id.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.DataPrivacyNotificationSent

@Dao
interface DataPrivacyNotificationSentDao : BaseSyncEntityDao<DataPrivacyNotificationSent> {
    /**
     * Emits null while no row with that id exists.
     */
    @Query("SELECT * FROM dataprivacynotificationsent WHERE id = :id")
    fun findByIdFlow(id: String): Flow<DataPrivacyNotificationSent?>
}
