/*
 * Syncs member data per church unit. A refresh or a due full member sync covers all known units;
 * otherwise only units added earlier in this sync are covered. Units are fetched and stored
 * concurrently on a fixed thread pool under one 30-minute limit. A unit's failure is recorded on
 * the sync state rather than thrown. For each unit, external people who are not already stored as
 * non-external, and their households, go through the sync service together with the bishop,
 * mission leader, unit details, boundary and callings, all in one transaction. onFinishStep saves
 * the member sync time only after a run that did not fail.
 */
package org.valnoria.areabook.domain.sync.steps

import java.time.Clock
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.valnoria.areabook.data.api.ApiException
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.CmisData
import org.valnoria.areabook.data.entities.BaseSyncEntity
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.repositories.BishopRepository
import org.valnoria.areabook.data.repositories.CallingRepository
import org.valnoria.areabook.data.repositories.ChurchUnitDetailRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.data.repositories.WardMissionLeaderRepository
import org.valnoria.areabook.domain.ChurchUnitService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.newFixedBackgroundThreadPool

private const val NUM_CONCURRENT_UNITS_SYNCING = 50

class MembersStep @Inject constructor (
    private val apiService: ApiService,
    private val churchUnitService: ChurchUnitService,
    private val syncPreferences: SyncPreferences,
    private val syncService: SyncService,
    private val personRepository: PersonRepository,
    private val bishopRepository: BishopRepository,
    private val wardMissionLeaderRepository: WardMissionLeaderRepository,
    private val churchUnitDetailRepository: ChurchUnitDetailRepository,
    private val mapService: MapService,
    private val callingRepository: CallingRepository,
    private val clock: Clock,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        // Example: if this is not a refresh and a full sync is not yet due, but two units were
        // just added, only those two units are synced.
        val doFullSync = syncState.isRefresh ||
                syncService.isTimeForMemberSync()

        // nothing to do unless church units were added or a full member sync is due
        if (syncState.idsOfChurchUnitsAdded.isEmpty() && !doFullSync)
            // Returning here leaves the step unmarked as executed, so onFinishStep keeps the
            // previous member sync timestamp.
            return

        // skip member syncing when the church units step failed
        if (syncState.isFailedStep(CHURCH_UNITS_STEP_NAME)) {
            Logs.w("ChurchUnitsStep failed so MembersStep is going to be skipped")
            return
        }

        val currentUnits = if (doFullSync) {
            churchUnitService.getAllIds()
        } else {
            syncState.idsOfChurchUnitsAdded
        }
        // The step is marked executed before any unit runs. onFinishStep still requires that the
        // step has no recorded failure before it saves the timestamp.
        syncState.indicateMemberSyncExecuted()

        syncUnitsInParallel(currentUnits, syncState)
    }

    private suspend fun syncUnitsInParallel(
        currentUnits: Collection<Long>,
        syncState: SyncState,
    ) {
        try {
            val executor = newFixedBackgroundThreadPool(50)
            val dispatcher = executor.asCoroutineDispatcher()
            try {
                // runBlocking holds the calling thread until every unit finishes or the time limit
                // ends.
                runBlocking {
                    // Maybe we should have a smaller timeout per unit instead of 30 min per step?
                    withTimeout(TimeUnit.MINUTES.toMillis(30)) {
                        // One coroutine per unit. runMemberSync catches its own errors, so
                        // awaiting in list order simply waits for all units.
                        currentUnits.map { churchUnitId ->
                            async(dispatcher) {
                                runMemberSync(churchUnitId, syncState)
                            }
                        }.forEach { it.await() }
                    }
                }
            } finally {
                // Runs even on timeout, so the pool's threads are released in every case.
                executor.shutdown()
            }
        } catch (e: TimeoutCancellationException) {
            Logs.e("Running Member sync for units concurrently timed out!")
            // The coroutine timeout is turned into a TimeoutException, which reaches the caller of
            // the step.
            throw TimeoutException("Running Member sync for units concurrently timed out!")
        } finally {
            // Boundary caches are cleared after success, timeout or any other exception.
            mapService.clearBoundaryCaches()
        }
    }

    override fun onFinishStep(syncState: SyncState) {
        super.onFinishStep(syncState)
        // isMemberSyncExecuted is nullable, so null counts as not executed.
        if (syncState.isMemberSyncExecuted == true && !syncState.isFailedStep(stepName)) {
            syncPreferences.lastMemberSyncTimestamp = clock.millis()
        }
    }

    private suspend fun runMemberSync(churchUnitId: Long, syncState: SyncState) {
        // Once the step has recorded a failure, units that have not started yet return at once.
        if (syncState.isFailedStep(stepName)) return

        try {
            // An unknown unit id throws here. The catch below records it as a step error.
            val churchUnit = churchUnitService.getChurchUnitById(churchUnitId)!!
            val locale: String = Locale.getDefault().language
            val result = apiService.getCmisData(
                churchUnitId,
                locale,
                if (churchUnit.orgType?.isWardOrBranch == true) true else false
            )

            process(result, churchUnitId, syncState)
        } catch (e: Throwable) {
            if (e is ApiException) {
                e.message?.let { message ->
                    if (message.contains("orgId and prosAreaId must be linked")) {
                        Logs.e(
                            "Area and Unit mismatch detected... will re-run sync once " +
                                    "(unless already re-run) in case Units were changed during sync"
                            , e)
                        syncState.indicateUnitAndAreaMismatch()
                    }
                }
            }
            Logs.e("problem processing $stepName during sync ${syncState.getSyncGuid()}", e)
            // Recording the error marks the step failed, which stops later units and blocks the
            // timestamp update.
            syncState.addError(e, stepName)
        }
    }

    /**
     * Builds the list of people and households to store for one unit. It then writes them and the
     * unit's other data in one transaction.
     */
    private suspend fun process(cmisData: CmisData, churchUnitId: Long, syncState: SyncState) {
        val nextParsed: MutableList<BaseSyncEntity> = mutableListOf()
        val householdsParsed: MutableList<Person> = mutableListOf()
        val householdsListParsed: MutableList<Household> = mutableListOf()

        cmisData.unitFamilies?.forEach { familyDto ->
            familyDto.household?.isExternal = true
            familyDto.people?.forEach { personDto ->
                personDto.isExternal = true
                // Each person is linked to the household of the family they were listed in.
                personDto.householdId = familyDto.household?.id
            }

            familyDto.household?.let(householdsListParsed::add)
            // The household keeps its people so the filter below can check whether any of them
            // survived.
            familyDto.household?.loadedPeople = familyDto.people
            familyDto.people?.let(householdsParsed::addAll)
        }

        // Looks up which of these CMIS ids already belong to non-external people stored locally.
        val existingCmisIds = personRepository.findCmisIdsForNonExternal(householdsParsed.mapNotNull { it.cmisId }) // check if cmis_id is in the people table

        // Example: if a family lists people with ids A and B, and A is already stored as a
        // non-external person, only B is kept.
        nextParsed.addAll(householdsParsed.filter { person -> !existingCmisIds.contains(person.cmisId) })
        // A household is kept only if at least one of its people was kept. So a household whose
        // people were all filtered out, or that has none, is dropped. People come before
        // households in the list.
        nextParsed.addAll(householdsListParsed.filter { householdDto -> householdDto.loadedPeople?.any{ it in nextParsed } == true })

        AreaBookDatabaseService.runInTransaction {
            syncMembersForUnit(nextParsed, churchUnitId, syncState)
            cmisData.bishop?.let { bishopRepository.insert(it) }
            cmisData.wardMissionLeader?.let { wardMissionLeaderRepository.insert(it) }
            cmisData.unitDetails?.let { churchUnitDetailRepository.insert(it) }
            // The unit name may be null when no unit details were returned.
            cmisData.unitBoundaries?.let {  mapService.updateChurchUnitBoundary(churchUnitId, cmisData.unitDetails?.name, it) }
            // Callings without a position name are not stored.
            cmisData.callings?.let { callingRepository.insertAll(it.filter { cd -> cd.positionName != null }) }
        }
    }

    private suspend fun syncMembersForUnit(
        nextParsed: List<BaseSyncEntity>,
        churchUnitId: Long,
        syncState: SyncState
    ) {
        // need to delete external people (related to church unit) before we process them again
        if (!syncState.isRefresh) {
            // Outside a refresh, the unit's external people are removed first, so people who left
            // the unit do not linger.
            churchUnitService.deleteExternalPeopleByUnitId(churchUnitId)
        }

        nextParsed.forEach {
            // Entities are processed one by one in list order: people first, then households.
            syncService.processSyncEntity(it)
        }
    }

    companion object {
        /**
         * Must match the name under which the church units step records its failure.
         */
        private const val CHURCH_UNITS_STEP_NAME = "ChurchUnitsStep"
    }

}
