/*
 * Room DAO for UserAnnouncementRead, adding orphan cleanup and a lookup by announcement id and
 * cmisId.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.UserAnnouncementRead

@Dao
interface UserAnnouncementReadDao : BaseSyncEntityDao<UserAnnouncementRead> {

    /**
     * A read marker matches an announcement only when its cmisId equals typeRef and its
     * announcementId is equal too. For any other marker the LEFT JOIN leaves UserAnnouncement.id
     * null, and that marker is deleted.
     */
    @Query("""
    delete from UserAnnouncementRead 
    where id in (
        select UserAnnouncementRead.id 
        from UserAnnouncementRead 
        left join UserAnnouncement on UserAnnouncementRead.cmisId = UserAnnouncement.typeRef and UserAnnouncementRead.announcementId = UserAnnouncement.announcementId 
        where UserAnnouncement.id is null
    )
    """)
    fun deleteOrphans()

    /**
     * Returns null when no marker exists for that announcement and cmisId pair.
     */
    @Query("SELECT * FROM UserAnnouncementRead WHERE announcementId = :announcementId AND cmisId = :cmisId")
    fun findByAnnouncementIdAndCmisId(announcementId: Long, cmisId: Long): UserAnnouncementRead?

}
