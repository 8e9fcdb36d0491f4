/*
 * Watches one SendPrivacyNotification by id as a Flow that re-emits on table changes. It emits
 * null while no row has that id.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.SendPrivacyNotification

@Dao
interface SendPrivacyNotificationDao : BaseSyncEntityDao<SendPrivacyNotification> {

    @Query("SELECT * FROM SendPrivacyNotification WHERE id = :id")
    fun findByIdFlow(id: String): Flow<SendPrivacyNotification?>

}
