/*
 * Manages commitments, which are teaching items of type COMMITMENT paired with per-person
 * follow-up records, between the repositories and the sync layer. Read paths build CommitmentInfo
 * lists from the core set or from repository queries, then change them in place: a missing
 * personId is filled in, and entries whose isInvitedBefore check against the person's last drop
 * reset date passes have their status cleared. Every write goes through SyncActionService, so each
 * saved or deleted entity carries its sync action. The delete and save paths for custom
 * commitments run inside one database transaction. Saving a non-custom commitment ends with a
 * recalculation of the person's status.
 */
package org.valnoria.areabook.domain.commitments

import android.annotation.SuppressLint
import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.commitments.CommitmentSaveInfo
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.data.dto.unreported.PersonWithUnreportedCommitments
import org.valnoria.areabook.data.dto.unreported.UnreportedCommitmentInfo
import org.valnoria.areabook.data.entities.CommitmentFollowup
import org.valnoria.areabook.data.entities.TeachingItem
import org.valnoria.areabook.data.repositories.CommitmentFollowupRepository
import org.valnoria.areabook.data.repositories.CommitmentRepository
import org.valnoria.areabook.data.repositories.TeachingItemRepository
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.analytics.events.EventCustomCommitmentAddedAnalyticEvent
import org.valnoria.areabook.domain.person.StatusCalculationService
import org.valnoria.areabook.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.domain.teaching.CoreTeachingItemsService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.toMilliseconds

class CommitmentService @Inject constructor(
    private val commitmentRepository: CommitmentRepository,
    private val commitmentFollowupRepository: CommitmentFollowupRepository,
    private val clock: Clock,
    private val syncActionService: SyncActionService,
    private val statusCalculationService: StatusCalculationService,
    private val lastPersonDropResetService: LastPersonDropResetService,
    private val coreTeachingItemsService: CoreTeachingItemsService,
    private val teachingItemRepository: TeachingItemRepository,
    private val settingsService: SettingsService
) {

    /**
     * Each mapped element is the very instance returned by getCoreCommitmentInfos, cleared in
     * place, so the new list holds the service's objects rather than copies.
     */
    suspend fun getCoreCommitmentsWithClearedStatus(): List<CommitmentInfo> =
        coreTeachingItemsService.getCoreCommitmentInfos()
            .map { commitmentInfo ->
                commitmentInfo.clearStatus()
                commitmentInfo
            }

    /**
     * Deletes the custom teaching item and, when an id is given, its follow-up, each recorded as a
     * sync action inside one transaction. Both ids must exist; the !! throws on a missing row
     * before any later step runs.
     */
    suspend fun deleteCustomCommitment(teachingItemId: String, customCommitmentFollowupId: String?) {
        AreaBookDatabaseService.runInTransaction {
            teachingItemRepository.findById(teachingItemId)!!
                .also { syncActionService.deleteEntityWithAction(it, teachingItemRepository) }

            customCommitmentFollowupId?.also {
                commitmentFollowupRepository.findById(it)!!
                    .also { syncActionService.deleteEntityWithAction(it, commitmentFollowupRepository) }
            }
        }
    }

    /**
     * Reads the reset date once and reuses it for every entry. When the gender is FEMALE, the
     * filter drops the entry whose id equals the literal also held in
     * RECEIVE_PRIESTHOOD_TEACHING_ITEM_ID.
     */
    @SuppressLint("CheckResult")
    suspend fun getNewMemberCommitmentInfoForPerson(personId: String, gender: PersonGender): List<CommitmentInfo> {
        val lastResetDate = lastPersonDropResetService.getLastResetDate(personId)

        return commitmentRepository.findAfterBaptismCommitmentInfosByPersonId(personId)
            .filterNot { it.teachingItemId == "4022A443902EBA5D7F3A3171C6B6B6FD" && gender == PersonGender.FEMALE }
            .map { updatePersonCommitmentInfo(it, personId, lastResetDate); it }
    }

    /**
     * Mutates the given info. With no personId it only receives this person's id and keeps its
     * status. With a personId, its status is cleared only when a reset date exists and
     * isInvitedBefore(lastResetDate) is true. A null reset date never clears anything.
     */
    private fun updatePersonCommitmentInfo(commitmentInfo: CommitmentInfo, personId: String, lastResetDate: Long?) {
        if (commitmentInfo.personId == null) {
            commitmentInfo.personId = personId
        } else if (lastResetDate != null && commitmentInfo.isInvitedBefore(lastResetDate)) {
            commitmentInfo.clearStatus()
        }
    }

    /**
     * No transaction is opened here, so a failure part way leaves earlier follow-ups already
     * deleted. true records a delete action for each follow-up; false goes through
     * deleteEntityAndActions instead.
     */
    suspend fun deleteCommitmentFollowupsForPerson(personId: String, deleteWithAction: Boolean) {
        val commitments = commitmentFollowupRepository.findAllCommitmentFollowupsForPerson(personId)

        if (deleteWithAction) {
            commitments.forEach {
                syncActionService.deleteEntityWithAction(it, commitmentFollowupRepository)
            }
        } else {
            commitments.forEach {
                syncActionService.deleteEntityAndActions(it,  commitmentFollowupRepository)
            }
        }
    }

    /**
     * A stored info must exist for the pair, or the !! throws. The result gets the same personId
     * fill-in and reset-date clearing as the list readers.
     */
    suspend fun getCommitment(personId: String, teachingItemId: String): CommitmentInfo {
        val lastResetDate = lastPersonDropResetService.getLastResetDate(personId)

        return commitmentRepository.findCommitmentInfoByPersonIdAndEventItemId(personId, teachingItemId)!!.apply {
            updatePersonCommitmentInfo(this, personId, lastResetDate)
        }
    }

    /**
     * Starts from every core commitment with cleared status and overlays the person's stored
     * commitments, with the reset date passed to the query. A stored entry whose teachingItemId
     * matches a core one copies its status into it. An unmatched entry is appended. Example: core
     * A and B plus stored B and C gives A cleared, B with the stored status, then C.
     */
    suspend fun getCommitmentsStateForPerson(personId: String): List<CommitmentInfo> {
        val lastResetDate = lastPersonDropResetService.getLastResetDate(personId)

        val mergedCommitments = getCoreCommitmentsWithClearedStatus()
            .toMutableList()

        commitmentRepository.findAllCommitmentsForPerson(personId, lastResetDate)
            .forEach { commitmentInfo ->
                var found = false
                // A linear scan for each stored entry. The break means only the first core entry
                // with a matching id receives the status.
                for (mergedCommitment in mergedCommitments) {
                    if (mergedCommitment.teachingItemId == commitmentInfo.teachingItemId) {
                        mergedCommitment.copyStatusFrom(commitmentInfo)
                        found = true
                        break
                    }
                }
                if (!found) {
                    mergedCommitments.add(commitmentInfo)
                }
            }

        return mergedCommitments
    }

    suspend fun getCustomCommitmentsForEvent(eventId: String): List<IdName> =
        commitmentRepository.findAllCustomCommitmentsForEvent(eventId)

    /**
     * The teaching item is chosen in three ways. With no id, a new custom item is created. An id
     * with a custom name renames the stored item, but only when the name differs, so an unchanged
     * name adds no sync action. An id without a name is used as it is. The follow-up is then
     * written against that id, all in one transaction.
     */
    @SuppressLint("CheckResult")
    suspend fun saveCommitment(saveInfo: CommitmentSaveInfo) {
        AreaBookDatabaseService.runInTransaction {
            var commitmentEventItemId = saveInfo.teachingItemId
            val customCommitment = saveInfo.customCommitmentName != null

            when {
                // Here teachingItemId is null, so createCustomCommitmentEventItem posts the
                // custom-added analytic event.
                commitmentEventItemId == null ->
                    commitmentEventItemId = createCustomCommitmentEventItem(saveInfo)
                customCommitment -> {
                    // Commitment already exists. Let's check if the name/description has changed
                    teachingItemRepository.findById(commitmentEventItemId)!!.apply {
                        if (this.name != saveInfo.customCommitmentName) {
                            this.name = saveInfo.customCommitmentName
                            syncActionService.saveEntityWithAction(this, teachingItemRepository)
                        }
                    }
                }
                else -> { /* Do nothing */ }
            }

            // Runs in every case. A null invitedDate turns this into a delete of the follow-up.
            createCommitmentFollowup(saveInfo, commitmentEventItemId)

            // customCommitment depends only on the name being non-null, so a call with an id and
            // no name counts as non-custom and triggers the recalculation.
            if (!customCommitment) {
                statusCalculationService.adjustPersonStatus(saveInfo.personId)
            }
        }
    }

    /**
     * Reuses a supplied teachingItemId as the new item's id. Otherwise the item keeps its default
     * id and the analytic event is posted. The id is read after the save.
     */
    suspend fun createCustomCommitmentEventItem(saveInfo: CommitmentSaveInfo): String =
        TeachingItem().also { item ->
            item.name = saveInfo.customCommitmentName
            item.type = TeachingItemType.COMMITMENT
            if (saveInfo.teachingItemId != null) {
                item.id = saveInfo.teachingItemId
            } else {
                Analytics.postEvent(EventCustomCommitmentAddedAnalyticEvent())
            }
            syncActionService.saveEntityWithAction(item, teachingItemRepository)
        }.id

    /**
     * Finds the existing follow-up for the person and item, or builds an unsaved one. A null
     * invitedDate sends it to deleteEntityWithAction, even when it was just built. Otherwise the
     * invited date, keeping date and isKept are overwritten and saved. A null keepingDate sets
     * keptDate to null.
     */
    @SuppressLint("CheckResult")
    suspend fun createCommitmentFollowup(saveInfo: CommitmentSaveInfo, teachingItemId: String) {
        var commitmentFollowup =
            commitmentFollowupRepository.findCommitmentForPersonAndEventItem(saveInfo.personId, teachingItemId)

        if (commitmentFollowup == null) {
            commitmentFollowup = CommitmentFollowup().also {
                it.personId = saveInfo.personId
                it.teachingItemId = teachingItemId
            }
        }

        if (saveInfo.invitedDate == null) {
            syncActionService.deleteEntityWithAction(commitmentFollowup, commitmentFollowupRepository)
        } else {
            commitmentFollowup.apply {
                invitedDate = saveInfo.invitedDate.toMilliseconds()
                keptDate = saveInfo.keepingDate?.toMilliseconds()
                isKept = saveInfo.isKept
            }

            syncActionService.saveEntityWithAction(commitmentFollowup, commitmentFollowupRepository)
        }
    }

    suspend fun getUnreportedCommitmentsCount(): Int =
        commitmentRepository.getAllUnreportedCommitmentsCount()

    /**
     * Groups all unreported commitments by personId, which must be non-null or the !! throws. Each
     * group is sorted newest invitedDate first and wrapped in one PersonWithUnreportedCommitments.
     * The people are then ordered by name, so a person appears only with at least one unreported
     * commitment.
     */
    suspend fun getPersonsWithUnreportedCommitments(): List<PersonWithUnreportedCommitments> {
        val unreportedCommitmentsByPersonId =
            mutableMapOf<String, MutableList<UnreportedCommitmentInfo>>()
        val personWithUnreportedCommitments = mutableListOf<PersonWithUnreportedCommitments>()

        commitmentRepository.findAllUnreportedCommitments().forEach { unreportedCommitmentInfo ->
            unreportedCommitmentsByPersonId.getOrPut(unreportedCommitmentInfo.personId!!) { mutableListOf() }
                .add(unreportedCommitmentInfo)
        }

        unreportedCommitmentsByPersonId.values.forEach { unreportedCommitments ->
            if (unreportedCommitments.size > 1) {
                unreportedCommitments.sortByDescending { it.invitedDate }
            }
            personWithUnreportedCommitments.add(
                PersonWithUnreportedCommitments(unreportedCommitments)
            )
        }

        // The comparator receives settingsService.selectedSortBy, so the person order follows that
        // setting.
        personWithUnreportedCommitments.sortWith(
            AlphabeticalPersonNameComparator(settingsService.selectedSortBy)
        )

        return personWithUnreportedCommitments
    }

    suspend fun getCommitmentFollowupsForPerson(personId: String): List<CommitmentFollowup> =
        commitmentFollowupRepository.findAllCommitmentFollowupsForPerson(personId)

    /**
     * Unlike createCustomCommitmentEventItem, no id can be supplied and no analytic event is
     * posted. Returns the id held after the save.
     */
    suspend fun createCustomCommitment(customCommitmentName: String): String {
        val customTeachingItem = TeachingItem()
            .also {
                it.name = customCommitmentName
                it.type = TeachingItemType.COMMITMENT
            }
        syncActionService.saveEntityWithAction(customTeachingItem, teachingItemRepository)

        return customTeachingItem.id
    }

    suspend fun getCommitmentInfoForTeachingItemId(teachingItemId: String): CommitmentInfo? {
        return commitmentRepository.findCommitmentInfoByTeachingItemId(teachingItemId)
    }
}

/**
 * getNewMemberCommitmentInfoForPerson filters for FEMALE persons using this same literal, written
 * out directly rather than through the constant.
 */
const val RECEIVE_PRIESTHOOD_TEACHING_ITEM_ID = "4022A443902EBA5D7F3A3171C6B6B6FD"
const val DEVELOP_FRIENDSHIP_TEACHING_ITEM_ID = "87EA5C5601602FB3F8855487A3A32DBF"
