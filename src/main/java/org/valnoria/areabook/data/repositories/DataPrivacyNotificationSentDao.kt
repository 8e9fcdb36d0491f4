/*
 * Room DAO for sent data-privacy notification rows, with only inherited sync-entity operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.DataPrivacyNotificationSent

@Dao
interface DataPrivacyNotificationSentDao : BaseSyncEntityDao<DataPrivacyNotificationSent> {

}
