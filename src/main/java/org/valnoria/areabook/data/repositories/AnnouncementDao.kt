package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.dto.AnnouncementInfo
import org.valnoria.areabook.data.entities.Announcement

@Dao
interface AnnouncementDao : BaseAreaBookIdEntityDao<Announcement> {

    /**
     * The left join keeps announcements that have no UserAnnouncement row for this user; readDate,
     * isPinned and userCmisId are then null. The user filter sits in the ON clause, not WHERE, so
     * rows of other users never hide an announcement. Null isPinned sorts after pinned rows under
     * DESC.
     */
    @Query("""
      SELECT 
        announcement.id as id, 
        announcement.title as title, 
        announcement.paragraph1 as paragraph1,
        announcement.updated as updated,
        userAnnouncement.readDate as readDate,
        userAnnouncement.isPinned as isPinned,
        userAnnouncement.userCmisId as userCmisId
      FROM 
        Announcement announcement 
      LEFT OUTER JOIN UserAnnouncement userAnnouncement ON userAnnouncement.announcementId = announcement.id AND userAnnouncement.userCmisId = :userCmisId
      WHERE 
        announcement.existsInCms = 1
        AND announcement.activeDate <= :activeDate
      ORDER BY isPinned DESC, updated DESC""")
    fun findByActiveDate(activeDate: Long, userCmisId: Long): List<AnnouncementInfo>

    /**
     * Deletes only rows already gone from CMS whose deactiveDate is unset or not after the given
     * time.
     */
    @Query("""
      DELETE FROM 
        Announcement 
      WHERE 
        existsInCms = 0
        AND (deactiveDate IS null OR deactiveDate <= :deactiveDate)""")
    fun deleteByDeactiveDate(deactiveDate: Long)

    @Query("""
      SELECT 
        announcement.id as id, 
        announcement.title as title, 
        announcement.paragraph1 as paragraph1,
        announcement.updated as updated,
        userAnnouncement.readDate as readDate,
        userAnnouncement.isPinned as isPinned,
        userAnnouncement.userCmisId as userCmisId
      FROM Announcement announcement
      LEFT OUTER JOIN UserAnnouncement userAnnouncement ON userAnnouncement.announcementId = announcement.id AND userAnnouncement.userCmisId = :userCmisId
      WHERE 
        announcement.existsInCms = 1
        AND announcement.id = :id""")
    fun findInfoById(id: Long, userCmisId: Long): AnnouncementInfo?

    @Query("""
      SELECT 
        count(*) 
      FROM 
        Announcement announcement
      LEFT OUTER JOIN UserAnnouncement userAnnouncement ON userAnnouncement.announcementId = announcement.id AND userAnnouncement.userCmisId = :userCmisId
      WHERE
        announcement.existsInCms = 1
        AND announcement.activeDate <= :activeDate
        AND userAnnouncement.readDate IS NULL""")
    /**
     * Counts an announcement as unread when this user has no row for it or the row's readDate is
     * null.
     */
    fun countActiveNotRead(activeDate: Long, userCmisId: Long): Int

}
