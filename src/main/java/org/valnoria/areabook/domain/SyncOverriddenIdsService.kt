package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.dto.IdOverridePair
import org.valnoria.areabook.data.dto.SyncCommands
import org.valnoria.areabook.data.entities.AreaBookEntity
import org.valnoria.areabook.data.entities.CommitmentFollowup
import org.valnoria.areabook.data.entities.Fellowshipper
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonAvailability
import org.valnoria.areabook.data.entities.PersonEvent
import org.valnoria.areabook.data.entities.PersonEventTeachingItem
import org.valnoria.areabook.data.entities.PersonGroup
import org.valnoria.areabook.data.entities.PersonTag
import org.valnoria.areabook.data.entities.PersonTask
import org.valnoria.areabook.data.entities.SacramentAttendance
import org.valnoria.areabook.data.repositories.AreaBookEntityRepository
import org.valnoria.areabook.data.repositories.CommitmentFollowupRepository
import org.valnoria.areabook.data.repositories.PersonEventRepository
import org.valnoria.areabook.data.repositories.SyncActionRepository

/**
 * Written from its factory and its callers (PostCommandsStep, SyncActionService, the two TryHeal
 * tasks). The server answers a posted ADD whose row it already holds (the same person added to an
 * event on two devices) with an id override pair: the id the device sent (originalId) and the id
 * the server keeps (overridingId). Local rows take the server's id; person events and commitments
 * that then stand twice are healed by the TryHeal tasks.
 */
class SyncOverriddenIdsService @Inject constructor(
    internal val syncActionRepository: SyncActionRepository,
    private val areaBookEntityRepository: AreaBookEntityRepository,
    internal val personEventRepository: PersonEventRepository,
    internal val commitmentFollowupRepository: CommitmentFollowupRepository,
) {

    /**
     * The id the server keeps in place of [originalId], or null when no pair names it.
     */
    fun getOverridingId(originalId: String, idOverridePairs: List<IdOverridePair>): String? =
        idOverridePairs.firstOrNull { it.originalId == originalId }?.overridingId

    /**
     * Rewrites the id column of every table the server sent overrides for; lists the server left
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
        overwriteIds(PersonGroup::class.java, syncCommands.personGroupIdOverrides)
        overwriteIds(PersonTag::class.java, syncCommands.personTagIdOverrides)
        overwriteIds(PersonAvailability::class.java, syncCommands.personAvailabilityIdOverrides)

        if (!syncCommands.personEventIdOverrides.isNullOrEmpty()) TryHealPersonEventDuplicatesTask(this).run()
        if (!syncCommands.commitmentIdOverrides.isNullOrEmpty()) TryHealCommitmentDuplicatesTask(this).run()
    }

    private suspend fun <T : AreaBookEntity> overwriteIds(entityClass: Class<T>, idOverridePairs: List<IdOverridePair>?) {
        idOverridePairs ?: return
        areaBookEntityRepository.overwriteIds(entityClass, idOverridePairs)
    }
}
