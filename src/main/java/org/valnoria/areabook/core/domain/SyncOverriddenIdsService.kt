package org.valnoria.areabook.core.domain

import org.valnoria.areabook.core.data.dto.IdOverridePair
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.entities.AreaBookEntity
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.Fellowshipper
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonAvailability
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.database.entities.PersonEventTeachingItem
import org.valnoria.areabook.database.entities.PersonGroup
import org.valnoria.areabook.database.entities.PersonTag
import org.valnoria.areabook.database.entities.PersonTask
import org.valnoria.areabook.database.entities.SacramentAttendance
import org.valnoria.areabook.database.entities.SacramentInvitation
import org.valnoria.areabook.database.entities.SyncCommands

/**
 * The server answers a posted ADD whose row it already holds (for example the same person added to
 * an event on two devices) with an id override pair: the id the device sent (originalId) and the id
 * the server keeps (overridingId). Local rows take the server's id, so later changes refer to it.
 */
class SyncOverriddenIdsService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * The id the server keeps in place of [originalId], or null when no pair names it.
     */
    fun getOverridingId(originalId: String, idOverridePairs: List<IdOverridePair>): String? =
        idOverridePairs.firstOrNull { it.originalId == originalId }?.overridingId

    /**
     * Rewrites the id column of every table the server sent overrides for. Lists the server left
     * out (null) change nothing.
     */
    suspend fun processOverriddenIds(syncCommands: SyncCommands) {
        overwriteIds(Household::class.java, syncCommands.householdIdOverrides)
        overwriteIds(Person::class.java, syncCommands.contactIdOverrides)
        overwriteIds(PersonEvent::class.java, syncCommands.personEventIdOverrides)
        overwriteIds(PersonEventTeachingItem::class.java, syncCommands.personEventTeachingItemIdOverrides)
        overwriteIds(Fellowshipper::class.java, syncCommands.fellowShipperIdOverrides)
        overwriteIds(PersonTask::class.java, syncCommands.personTaskIdOverrides)
        overwriteIds(CommitmentFollowup::class.java, syncCommands.commitmentIdOverrides)
        overwriteIds(SacramentAttendance::class.java, syncCommands.sacramentAttendanceIdOverrides)
        overwriteIds(SacramentInvitation::class.java, syncCommands.sacramentInvitationIdOverrides)
        overwriteIds(PersonGroup::class.java, syncCommands.personGroupIdOverrides)
        overwriteIds(PersonTag::class.java, syncCommands.personTagIdOverrides)
        overwriteIds(PersonAvailability::class.java, syncCommands.personAvailabilityIdOverrides)
    }

    private suspend fun <T : AreaBookEntity> overwriteIds(entityClass: Class<T>, idOverridePairs: List<IdOverridePair>?) {
        idOverridePairs ?: return
        areaBookDatabaseWrapper.database.areaBookEntityDao.overwriteIds(entityClass, idOverridePairs)
    }
}
