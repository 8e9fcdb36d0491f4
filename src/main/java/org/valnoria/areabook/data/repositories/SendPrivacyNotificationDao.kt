/*
 * Room DAO for SendPrivacyNotification with only the inherited BaseSyncEntityDao operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.SendPrivacyNotification

@Dao
interface SendPrivacyNotificationDao : BaseSyncEntityDao<SendPrivacyNotification> {

}
