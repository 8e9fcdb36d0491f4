/*
 * Forwards UserAnnouncementRead operations to UserAnnouncementReadDao. Orphan cleanup removes read
 * markers whose announcement pair no longer exists, and the lookup returns the marker for one
 * announcement and cmisId, or null.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.UserAnnouncementRead

class UserAnnouncementReadRepository @Inject constructor() : BaseSyncEntityRepository<UserAnnouncementRead>(UserAnnouncementRead::class.java) {
    override fun getDao(): UserAnnouncementReadDao =
        AreaBookDatabaseService.database.userAnnouncementReadDao

    suspend fun deleteOrphans() =
        getDao().deleteOrphans()

    suspend fun findByAnnouncementIdAndCmisId(announcementId: Long, cmisId: Long): UserAnnouncementRead? =
        getDao().findByAnnouncementIdAndCmisId(announcementId, cmisId)
}
