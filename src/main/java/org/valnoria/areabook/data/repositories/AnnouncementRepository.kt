/*
 * Forwards announcement queries to AnnouncementDao: listing by active date, per-user unread
 * counts, expired-row deletion and single-item info with read state.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Announcement

class AnnouncementRepository @Inject constructor() : BaseAreaBookIdEntityRepository<Announcement>(Announcement::class.java) {
    override fun getDao(): AnnouncementDao = AreaBookDatabaseService.database.announcementDao

    suspend fun findByActiveDate(activeDate: Long, userCmisId: Long) = getDao().findByActiveDate(activeDate, userCmisId)

    suspend fun deleteByDeactiveDate(deactiveDate: Long) = getDao().deleteByDeactiveDate(deactiveDate)

    /**
     * Counts announcements already started by activeDate that this user has no read row for.
     */
    suspend fun countActiveNotRead(activeDate: Long, userCmisId: Long) = getDao().countActiveNotRead(activeDate, userCmisId)

    suspend fun findInfoById(id: Long, userCmisId: Long) = getDao().findInfoById(id, userCmisId)
}
