/*
 * Manages announcements for the signed-in user by storing fetched ones, listing active ones with
 * read state, counting unread ones, toggling read marks and purging deactivated ones. Read marks
 * are UserAnnouncementRead rows keyed by announcement id and the user's cmis id. They are created
 * and deleted through syncActionService, so each change is paired with a sync action. The injected
 * Clock supplies the current milliseconds for every active and deactive date check.
 */
package org.valnoria.areabook.domain

import androidx.sqlite.db.SimpleSQLiteQuery

import java.time.Clock

import javax.inject.Inject

import org.valnoria.areabook.data.dto.AnnouncementInfo
import org.valnoria.areabook.data.entities.Announcement
import org.valnoria.areabook.data.entities.UserAnnouncementRead
import org.valnoria.areabook.data.entities.getTableName
import org.valnoria.areabook.data.repositories.AnnouncementRepository
import org.valnoria.areabook.data.repositories.SyncActionRepository
import org.valnoria.areabook.data.repositories.UserAnnouncementReadRepository
import org.valnoria.areabook.domain.user.UserService

class AnnouncementsService @Inject constructor(
    private val announcementRepository: AnnouncementRepository,
    private val userAnnouncementReadRepository: UserAnnouncementReadRepository,
    private val userService: UserService,
    private val syncActionService: SyncActionService,
    private val syncActionRepository: SyncActionRepository,
    private val clock: Clock,
) {
    /**
     * Throws if the user details carry no cmis id, so every method using it needs a user that has
     * one.
     */
    private val userCmisId: Long
        get() = userService.userDetails.cmisId!!

    suspend fun refreshAnnouncements(announcements: List<Announcement>?) {
        announcementRepository.insertAll(announcements)
    }

    suspend fun getAnnouncementInfos() = announcementRepository.findByActiveDate(clock.millis(), userCmisId)

    suspend fun getCountOfUnreadAnnouncements() = announcementRepository.countActiveNotRead(clock.millis(), userCmisId)

    suspend fun toggleIsRead(announcementInfo: AnnouncementInfo) {
        val userAnnouncementRead = userAnnouncementReadRepository.findByAnnouncementIdAndCmisId(announcementInfo.id, userCmisId)

        // Sets the in-memory flag to the new state, so a missing row means the announcement
        // becomes read.
        announcementInfo.isReadByUser = (userAnnouncementRead == null)

        if (userAnnouncementRead == null) {
            UserAnnouncementRead()
                .also {
                    it.announcementId = announcementInfo.id
                    it.cmisId = userCmisId
                }
                .let {
                syncActionService.saveEntityWithAction(it, userAnnouncementReadRepository)
                }
        }
        else {
            syncActionService.deleteEntityWithAction(userAnnouncementRead, userAnnouncementReadRepository)
        }
    }

    suspend fun deleteDeactivatedAnnouncements() {
        announcementRepository.deleteByDeactiveDate(clock.millis())

        userAnnouncementReadRepository.deleteOrphans()

        // Removes sync actions whose read-mark row no longer exists, which after the two deletes
        // above includes the rows just removed.
        val query = """
            DELETE FROM SyncAction
            WHERE tableName = '${UserAnnouncementRead::class.java.getTableName()}'
            AND entityId NOT IN (SELECT id FROM ${UserAnnouncementRead::class.java.getTableName()})
        """.trimIndent()

        syncActionRepository.getDao().deleteOrphanedActions(SimpleSQLiteQuery(query))
    }

    /**
     * Throws IllegalStateException when no announcement has this id.
     */
    suspend fun getAnnouncementInfo(id: Long): AnnouncementInfo =
        announcementRepository.findInfoById(id, userCmisId) ?: throw IllegalStateException("No announcement found with id $id")
}
