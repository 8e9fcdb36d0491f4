package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.dto.AnnouncementInfo
import org.valnoria.areabook.data.entities.Announcement

@Dao
interface AnnouncementDao : BaseAreaBookIdEntityDao<Announcement> {

    /**
     * The left join keeps announcements that have no UserAnnouncementRead row for this user; they
     * are then unread. The user filter sits in the ON clause, not WHERE, so rows of other users
     * never hide an announcement.
     */
    @Query("""
      SELECT 
        announcement.id as id, 
        announcement.note as note, 
        announcement.title as title, 
        announcement.summary as summary,
        announcement.startDate as startDate,
        userAnnouncement.id IS NOT NULL as isReadByUser
      FROM 
        Announcement announcement 
      LEFT OUTER JOIN UserAnnouncementRead userAnnouncement ON userAnnouncement.announcementId = announcement.id AND userAnnouncement.cmisId = :userCmisId
      WHERE 
        announcement.startDate <= :activeDate
      ORDER BY announcement.sortOrder""")
    fun findByActiveDate(activeDate: Long, userCmisId: Long): List<AnnouncementInfo>

    /**
     * Deletes only rows whose deactiveDate is set and not after the given time.
     */
    @Query("""
      DELETE FROM 
        Announcement 
      WHERE 
        deactiveDate <= :deactiveDate""")
    fun deleteByDeactiveDate(deactiveDate: Long)

    @Query("""
      SELECT 
        announcement.id as id, 
        announcement.note as note, 
        announcement.title as title, 
        announcement.summary as summary,
        announcement.startDate as startDate,
        userAnnouncement.id IS NOT NULL as isReadByUser
      FROM Announcement announcement
      LEFT OUTER JOIN UserAnnouncementRead userAnnouncement ON userAnnouncement.announcementId = announcement.id AND userAnnouncement.cmisId = :userCmisId
      WHERE 
        announcement.id = :id""")
    fun findInfoById(id: Long, userCmisId: Long): AnnouncementInfo?

    @Query("""
      SELECT 
        count(*) 
      FROM 
        Announcement announcement
      LEFT OUTER JOIN UserAnnouncementRead userAnnouncement ON userAnnouncement.announcementId = announcement.id AND userAnnouncement.cmisId = :userCmisId
      WHERE
        announcement.startDate <= :activeDate
        AND userAnnouncement.id IS NULL""")
    /**
     * Counts an announcement as unread when this user has no UserAnnouncementRead row for it.
     */
    fun countActiveNotRead(activeDate: Long, userCmisId: Long): Int

}
