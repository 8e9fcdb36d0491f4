/*
 * Repository for sent data-privacy notification rows that adds no queries and only supplies the
 * sync base class with its DAO, read from the shared database service on each call.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.DataPrivacyNotificationSent

class DataPrivacyNotificationSentRepository @Inject constructor() :
    BaseSyncEntityRepository<DataPrivacyNotificationSent>(DataPrivacyNotificationSent::class.java) {

    override fun getDao(): DataPrivacyNotificationSentDao =
        AreaBookDatabaseService.database.dataPrivacyNotificationSentDao

}
