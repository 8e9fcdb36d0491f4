/*
 * Repository for SendPrivacyNotification adding no queries; everything comes from
 * BaseSyncEntityRepository, using the DAO from the shared AreaBookDatabaseService database.
 */
package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.SendPrivacyNotification
import javax.inject.Inject

class SendPrivacyNotificationRepository @Inject constructor(
) :
    BaseSyncEntityRepository<SendPrivacyNotification>(SendPrivacyNotification::class.java) {


    override fun getDao() = AreaBookDatabaseService.database.sendPrivacyNotificationDao
}
