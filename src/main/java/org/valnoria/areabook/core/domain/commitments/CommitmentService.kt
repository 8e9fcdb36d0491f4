/*
 * Serves commitment data for people: it reads commitments and their followups through DAOs, merges
 * the core commitment list with each person's stored rows, and turns DAO flows into list or
 * single-value flows for the UI. Many reads take the person's last drop/reset date, either looked
 * up from lastPersonDropResetService or passed in, and hand it to the DAO query or to
 * updatePersonCommitmentInfo. The writes shown here go through syncActionService, which is given
 * the matching DAO. Operations that touch several entities run inside
 * areaBookDatabaseWrapper.runInTransaction.
 */
package org.valnoria.areabook.core.domain.commitments

import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentSaveInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.CommitmentType
import org.valnoria.areabook.core.data.dto.commitments.FollowupType
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.data.dto.unreported.PersonWithUnreportedCommitments
import org.valnoria.areabook.core.data.dto.unreported.UnreportedCommitmentInfo
import org.valnoria.areabook.core.data.dto.event.CommitmentHistoryInfo
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.person.StatusCalculationService
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.dao.CommitmentDao
import org.valnoria.areabook.database.dao.CommitmentFollowupDao
import org.valnoria.areabook.database.dao.TeachingItemDao
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.TeachingItem

/**
 * Keeps no cached data of its own; the DAOs below are looked up again on each access, so reads
 * always go through whichever database the wrapper holds at that moment.
 */
class CommitmentService(
    internal val syncActionService: SyncActionService,
    internal val statusCalculationService: StatusCalculationService,
    private val lastPersonDropResetService: LastPersonDropResetService,
    private val coreTeachingItemsService: CoreTeachingItemsService,
    private val settingsService: SettingsService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * The safe cast and the !! mean the getter throws a NullPointerException when the wrapper's
     * database is null, and a ClassCastException when it is not an AreaBookDatabase; callers must
     * only reach a DAO while the database is open.
     */
    internal val commitmentDao: CommitmentDao
        get() = (areaBookDatabaseWrapper.database as AreaBookDatabase?)!!.commitmentDao

    internal val commitmentFollowupDao: CommitmentFollowupDao
        get() = (areaBookDatabaseWrapper.database as AreaBookDatabase?)!!.commitmentFollowupDao

    internal val teachingItemDao: TeachingItemDao
        get() = (areaBookDatabaseWrapper.database as AreaBookDatabase?)!!.teachingItemDao

    suspend fun getCustomCommitmentsForEvent(eventId: String): List<CommitmentInfo> {
        return commitmentDao.findAllCustomCommitmentsForEvent(eventId)
    }

    suspend fun getCustomCommitmentsForPerson(personId: String): List<CommitmentInfo> {
        return commitmentDao.findAllCustomCommitmentsForPerson(personId)
    }

    /**
     * The reset date may be null and is passed to the query unchanged; the DAO decides how that
     * date limits the rows returned.
     */
    suspend fun getCommitmentsForPerson(personId: String): List<CommitmentInfo> {
        val lastDropResetDate: Long? = lastPersonDropResetService.getLastResetDate(personId)
        return commitmentDao.findAllCommitmentsForPerson(personId, lastDropResetDate)
    }

    suspend fun getCommitmentFollowupsForPerson(personId: String): List<CommitmentFollowup> {
        return commitmentFollowupDao.findAllCommitmentFollowupsForPerson(personId)
    }

    /**
     * Same query as getCommitmentsForPerson with the extra flag set to true, the flag the planned
     * flow also passes; savePlannedCommitments uses this result as the old planned set.
     */
    suspend fun getPlannedCommitments(personId: String): List<CommitmentInfo> {
        val lastDropResetDate: Long? = lastPersonDropResetService.getLastResetDate(personId)
        return commitmentDao.findAllCommitmentsForPerson(personId, lastDropResetDate, true)
    }

    /**
     * Unlike getPlannedCommitments, the caller supplies the reset date, so the flow does not
     * follow later resets on its own.
     */
    fun getPlannedCommitmentsFlow(
        personId: String,
        lastResetDate: Long?,
    ): Flow<List<CommitmentInfo>> {
        return commitmentDao.findAllCommitmentsForPersonFlow(
            personId,
            lastResetDate,
            true,
        )
    }

    /**
     * clearStatus is called on each received object and that same object is put in the result, so
     * the list holds the objects from coreTeachingItemsService in their cleared state.
     */
    suspend fun getCoreCommitmentsWithClearedStatus(): List<CommitmentInfo> {
        val coreCommitments =
            coreTeachingItemsService.getCoreCommitmentInfos()
        return coreCommitments.map { commitmentInfo: CommitmentInfo ->
            commitmentInfo.clearStatus()
            commitmentInfo
        }
    }

    /**
     * Uses the same DAO flow as getPlannedCommitmentsFlow, but passes false for the third argument
     * and true for a fourth.
     */
    fun getCoreCommitmentsForPersonFlow(
        personId: String,
        lastResetDate: Long?,
    ): Flow<List<CommitmentInfo>> {
        return commitmentDao.findAllCommitmentsForPersonFlow(
            personId,
            lastResetDate,
            false,
            true,
        )
    }

    /**
     * Result order is every core commitment first, then the person's custom ones. Example: core
     * items A and B, database rows for A (invited) and custom C; the result is A with the stored
     * status, B cleared, then C. A database row that matches no core item and is not custom is
     * left out.
     */
    suspend fun getCommitmentInfosForPerson(personId: String): List<CommitmentInfo> {
        val lastDropResetDate: Long? = lastPersonDropResetService.getLastResetDate(personId)

        // add core commitments that aren't yet in the db
        val commitmentInfos =
            getCoreCommitmentsWithClearedStatus().toMutableList()

        // update the core commitments with the db info and filter custom commitments
        val dbCommitments: List<CommitmentInfo> =
            commitmentDao.findAllCommitmentsForPerson(personId, lastDropResetDate)
        val newCommitmentInfos =
            commitmentInfos
                .map { commitmentInfo: CommitmentInfo ->
                    val dbCommitment =
                        dbCommitments
                            .firstOrNull { dbCommitment: CommitmentInfo ->
                                dbCommitment.teachingItemId == commitmentInfo.teachingItemId
                            }
                    // firstOrNull takes the first database row with the same teachingItemId; any
                    // later row for that item is ignored.
                    if (dbCommitment != null) {
                        val updatedCommitmentInfo =
                            commitmentInfo.createCopyWithStatusFrom(dbCommitment)
                        // If createCopyWithStatusFrom returns null, the cleared core entry is kept
                        // as is.
                        if (updatedCommitmentInfo != null) {
                            return@map updatedCommitmentInfo
                        }
                    }
                    commitmentInfo
                }
        val customCommitmentInfos: List<CommitmentInfo> =
            dbCommitments
                .filter { dbCommitment: CommitmentInfo -> dbCommitment.isCustom() }

        return newCommitmentInfos + customCommitmentInfos
    }

    /**
     * flatMapLatest cancels the inner flow and starts a new one each time the reset date changes,
     * so stale results for an old date stop being emitted; flowOn moves the upstream work onto the
     * IO dispatcher.
     */
    fun getCommitmentInfosForPersonFlow(person: Person): Flow<List<CommitmentInfo>> {
        return lastPersonDropResetService.getLastResetDateFlow(person.id)
            .flatMapLatest { lastResetDate -> commitmentInfosForPersonFlow(person, lastResetDate) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Builds a non-core commitment teaching item whose followups are not allowed, saves it with a
     * sync action and returns its id as read after the save; a null name is stored as given.
     */
    suspend fun createCustomCommitment(customCommitmentName: String?): String? {
        val teachingItem = TeachingItem()
        teachingItem.name = customCommitmentName
        teachingItem.type = TeachingItemType.COMMITMENT
        teachingItem.followupType = FollowupType.NOT_ALLOWED
        teachingItem.core = false
        syncActionService.saveEntityWithAction(teachingItem, teachingItemDao)
        return teachingItem.id
    }

    fun getFutureEventsForCommitmentAndPersonFlow(
        personId: String,
        teachingItemId: String,
    ): Flow<List<Event>> {
        // Instant.now() is read once when the flow is built, so the "future" cutoff stays fixed
        // for as long as the flow is collected.
        return commitmentDao.findFutureEventsForTeachingItemAndPerson(
            personId,
            teachingItemId,
            Instant.now().toEpochMilli(),
        )
    }

    /**
     * Each access to this property asks the DAO for a new flow, and the same holds for the
     * post-baptism count below.
     */
    val commitmentsRequiredForBaptismCountFlow: Flow<Int?> get() {
        return commitmentDao.countCoreCommitmentsRequiredForBaptismFlow()
    }

    val commitmentsPostBaptismCountFlow: Flow<Int?> get() {
        return commitmentDao.countCommitmentsPostBaptismFlow()
    }

    fun getNewMemberCommitmentInfoForPersonFlow(
        personId: String,
        gender: PersonGender?,
        isMissionaryServiceRecentConvert: Boolean,
        lastResetDate: Long?,
    ): Flow<CommitmentInfo?> {
        // On each emission the after-baptism rows are filtered by gender, recent-convert flag,
        // person and reset date, with this service passed in; only the first match is emitted, or
        // null when nothing is left.
        return commitmentDao.findAfterBaptismCommitmentInfosByPersonIdFlow(personId).mapLatest(
        ) {
            it.filterNewMemberCommitmentInfo(gender, isMissionaryServiceRecentConvert, this, personId, lastResetDate).firstOrNull()
        }
    }

    fun getCommitmentHistoryItemsFlow(
        personId: String,
        teachingItemId: String,
    ): Flow<List<CommitmentHistoryInfo>> {
        // As with the future-events flow, the current time is fixed when the flow is created.
        return commitmentDao.findCommitmentHistoryItemsFlow(
            personId,
            teachingItemId,
            Instant.now().toEpochMilli(),
        )
    }

    fun getPersonsWithUnreportedCommitmentsFlow(): Flow<List<PersonWithUnreportedCommitments>> {
        // Rows that are not UnreportedCommitmentInfo are dropped. Example: rows P1 (status date
        // 5), P2, P1 (status date 9) give groups P1 then P2, and P1's group is sorted to 9 then 5.
        // The final name sort then decides the order of persons.
        return commitmentDao.findAllUnreportedCommitmentsFlow().mapLatest { commitments ->
            val unreportedCommitments = commitments.filterIsInstance<UnreportedCommitmentInfo>()
            // group the unreported commitments by person, keeping the order in which persons first appear
            val commitmentsByPersonId = LinkedHashMap<String?, ArrayList<UnreportedCommitmentInfo>>()
            unreportedCommitments.forEach { unreportedCommitment ->
                val personCommitments = commitmentsByPersonId[unreportedCommitment.personId] ?: ArrayList()
                personCommitments.add(unreportedCommitment)
                commitmentsByPersonId[unreportedCommitment.personId!!] = personCommitments
            }
            val personsWithUnreportedCommitments = ArrayList<PersonWithUnreportedCommitments>()
            commitmentsByPersonId.values.forEach { personCommitments ->
                if (personCommitments.size > 1) {
                    // Inside each group the newest statusDate comes first; a single-entry group
                    // needs no sort.
                    personCommitments.sortByDescending { commitmentInfo -> commitmentInfo.statusDate }
                }
                personsWithUnreportedCommitments.add(PersonWithUnreportedCommitments(personCommitments))
            }
            // selectedSortBy is read on every emission, so a changed sort setting takes effect the
            // next time the DAO emits.
            personsWithUnreportedCommitments.sortWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
            personsWithUnreportedCommitments
        }
            .flowOn(Dispatchers.IO)
    }

    fun getUnreportedCommitmentsCountFlow(): Flow<Int?> {
        return commitmentDao.getAllUnreportedCommitmentsCountFlow()
    }

    fun getCoreCommitmentsBeforeBaptismWithClearedStatusFlow(): Flow<List<CommitmentInfo>> {
        // Each new core list from coreTeachingItemsService is passed through
        // clearedCoreCommitmentsBeforeBaptism; mapLatest drops unfinished work when a newer list
        // arrives.
        return coreTeachingItemsService.getCoreCommitmentsBeforeBaptismFlow()
            .mapLatest { clearedCoreCommitmentsBeforeBaptism(it) }
    }

    fun getCoreCommitmentsForLessonBeforeBaptismWithClearedStatusFlow(lessonId: Long): Flow<List<CommitmentInfo>> {
        return coreTeachingItemsService.getCoreCommitmentsForLessonBeforeBaptismFlow(lessonId)
            .mapLatest { clearedCoreCommitmentsForLessonBeforeBaptism(it) }
    }

    /**
     * Same reset-date pattern as getCommitmentInfosForPersonFlow, keyed by person id instead of a
     * Person.
     */
    fun getCommitmentInfosWithLoadedDataForPersonFlow(personId: String): Flow<List<CommitmentInfo>> {
        return lastPersonDropResetService.getLastResetDateFlow(personId)
            .flatMapLatest { lastResetDate -> commitmentInfosWithLoadedDataForPersonFlow(personId, lastResetDate) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun getWeeklyPlanningCommitments(personId: String): List<CommitmentInfo> {
        // Keeps a commitment if it is INVITED or NOT_KEEPING, or if it has any planned date
        // whatever its status.
        return getCommitmentsForPerson(personId)
            .filter { commitmentInfo: CommitmentInfo ->
                (
                    commitmentInfo.status == CommitmentStatus.INVITED ||
                        commitmentInfo.status == CommitmentStatus.NOT_KEEPING ||
                        commitmentInfo.plannedDate != null
                    )
            }
    }

    suspend fun getCommitmentCountForEventAndPerson(
        eventId: String,
        personId: String,
    ): Int {
        return commitmentDao.countCommitmentsForEventAndPerson(
            eventId,
            personId,
        )
    }

    suspend fun getCommitment(
        personId: String,
        teachingItemId: String,
    ): CommitmentInfo {
        val lastPersonDropResetDate: Long? = lastPersonDropResetService.getLastResetDate(personId)
        // The !! throws when the person has no row for this teaching item; callers must only ask
        // for existing commitments.
        val commitmentInfo: CommitmentInfo =
            commitmentDao.findCommitmentInfoByPersonIdAndTeachingItemId(
                personId,
                teachingItemId,
            )!!
        // Adjusts the loaded object in place against the reset date before it is returned.
        updatePersonCommitmentInfo(commitmentInfo, personId, lastPersonDropResetDate)
        return commitmentInfo
    }

    suspend fun getCommitmentsByIdAndPersonIdsSinceDate(
        teachingItemId: String,
        personIds: List<String>,
        sinceDate: Long,
    ): List<CommitmentFollowup> {
        return commitmentFollowupDao.findCommitmentsByIdAndPersonIdsSinceDate(teachingItemId, personIds, sinceDate)
    }

    suspend fun markCommitmentAsInvitedForNewPerson(
        personId: String,
        commitmentType: CommitmentType,
    ) {
        // Always creates a new followup with the invite time set to now; it does not look for an
        // existing one first.
        val commitmentFollowup = CommitmentFollowup()
        commitmentFollowup.personId = personId
        commitmentFollowup.teachingItemId = commitmentType.teachingItemId
        commitmentFollowup.invitedDate = Instant.now().toEpochMilli()
        syncActionService.saveEntityWithAction(commitmentFollowup, commitmentFollowupDao)
    }

    suspend fun deleteCustomCommitment(
        teachingItemId: String,
        customCommitmentFollowupId: String?,
    ) {
        // Both deletes run in one transaction. The teaching item must exist or the !! throws; the
        // followup is deleted only when its id is given.
        areaBookDatabaseWrapper.runInTransaction {
            syncActionService.deleteEntityWithAction(
                teachingItemDao.findById(TeachingItem::class.java, teachingItemId)!!,
                teachingItemDao,
            )
            customCommitmentFollowupId?.let { followupId ->
                syncActionService.deleteEntityWithAction(
                    commitmentFollowupDao.findById(CommitmentFollowup::class.java, followupId)!!,
                    commitmentFollowupDao,
                )
            }
        }
    }

    suspend fun saveCommitment(saveInfo: CommitmentSaveInfo) {
        areaBookDatabaseWrapper.runInTransaction {
            saveInfo.saveCommitmentEntities(this)
        }
    }

    suspend fun savePlannedCommitments(
        personId: String,
        selectedIds: List<String>,
    ) {
        // The old planned list is read before the transaction opens and is then compared with
        // selectedIds inside it.
        val oldPlannedCommitments = getPlannedCommitments(personId)
        areaBookDatabaseWrapper.runInTransaction {
            savePlannedCommitmentFollowups(oldPlannedCommitments, selectedIds, this, personId)
        }
    }

    suspend fun deleteCommitmentFollowupsForPerson(
        personId: String,
        deleteWithAction: Boolean,
    ) {
        // The followups are loaded once, then deleteWithAction chooses which of the two
        // syncActionService delete calls is applied to each of them.
        val commitmentFollowups: List<CommitmentFollowup> =
            commitmentFollowupDao.findAllCommitmentFollowupsForPerson(personId)
        if (deleteWithAction) {
            commitmentFollowups.forEach { commitmentFollowup: CommitmentFollowup ->
                syncActionService.deleteEntityWithAction(
                    commitmentFollowup,
                    commitmentFollowupDao,
                )
            }
        } else {
            commitmentFollowups.forEach { commitmentFollowup: CommitmentFollowup ->
                syncActionService.deleteEntityAndActions(
                    commitmentFollowup,
                    commitmentFollowupDao,
                )
            }
        }
    }

    internal suspend fun createCommitmentFollowup(
        commitmentSaveInfo: CommitmentSaveInfo,
        teachingItemId: String,
    ) {
        // Reuses the person's existing followup for this item, or builds a new unsaved one holding
        // only the person and item ids.
        val commitmentFollowup =
            commitmentFollowupDao.findCommitmentForPersonAndEventItem(
                commitmentSaveInfo.personId,
                teachingItemId,
            ) ?: CommitmentFollowup().apply {
                personId = commitmentSaveInfo.personId
                this.teachingItemId = teachingItemId
            }
        // With neither an invite date nor a planned date the followup is deleted, even if it was
        // only just built here.
        if (commitmentSaveInfo.invitedDate == null && commitmentSaveInfo.plannedDate == null) {
            syncActionService.deleteEntityWithAction(commitmentFollowup, commitmentFollowupDao)
        } else {
            commitmentFollowup.apply {
                // Invited, kept and finished dates are converted with toMilliseconds, while
                // plannedDate is copied unconverted. Example: an invite date and no planned date
                // still saves, with plannedDate set to null.
                invitedDate = commitmentSaveInfo.invitedDate?.toMilliseconds()
                keptDate = commitmentSaveInfo.keepingDate?.toMilliseconds()
                kept = commitmentSaveInfo.isKept
                finishedDate = commitmentSaveInfo.finishedDate?.toMilliseconds()
                plannedDate = commitmentSaveInfo.plannedDate
            }.let {
                syncActionService.saveEntityWithAction(it, commitmentFollowupDao)
            }
        }
    }

    /**
     * Returns the id of the saved item, which the caller can then use as the teachingItemId of the
     * followup.
     */
    internal suspend fun createCustomCommitmentEventItem(
        commitmentSaveInfo: CommitmentSaveInfo,
    ): String {
        val commitmentEventItem =
            TeachingItem().apply {
                name = commitmentSaveInfo.customCommitmentName
                type = TeachingItemType.COMMITMENT
                followupType = FollowupType.NOT_ALLOWED
                core = false
                // When saveInfo already carries a teachingItemId, it becomes the new item's id, so
                // the save is made under that id rather than a fresh one.
                commitmentSaveInfo.teachingItemId?.let { id = it }
            }
        return commitmentEventItem.also {
            syncActionService.saveEntityWithAction(it, teachingItemDao)
        }.id
    }

    internal fun updatePersonCommitmentInfo(
        commitmentInfo: CommitmentInfo,
        personId: String,
        lastPersonDropResetDate: Long?,
    ) {
        // An info with no person yet only gets the person id and skips the reset check.
        if (commitmentInfo.personId == null) {
            commitmentInfo.personId = personId
            return
        }

        // Clear commitments invited before the person's last drop/reset, otherwise drop planned dates before it
        lastPersonDropResetDate?.takeIf { commitmentInfo.isInvitedBefore(it) }
            ?.let {
                commitmentInfo.clearStatus()
            }
            ?: lastPersonDropResetDate?.let {
                // Example: reset at 1000 and invited at 1200 with planned 900 gives plannedDate
                // null and keeps the status; invited at 800 instead clears the whole status.
                commitmentInfo.plannedDate?.takeIf { plannedDate -> plannedDate < it }
                    ?.let {
                        commitmentInfo.plannedDate = null
                    }
            }
    }
}
