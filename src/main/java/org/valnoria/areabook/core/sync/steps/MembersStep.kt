/*
 * Downloads member data for church units and stores it as external people and households, together
 * with the bishop, ward mission leader, unit details, boundaries and callings. executeStep chooses
 * between a refresh of all units and a sync of only the units added earlier in this sync. It is
 * skipped when ChurchUnitsStep failed. syncUnitsInParallel starts one coroutine per unit under a
 * 30-minute overall timeout. Each runMemberSync fetches one unit, and process filters the data and
 * writes it in a transaction. Per-unit errors go into the sync state instead of being thrown, and
 * onFinishStep stores the sync time only if member sync ran and this step is not marked failed.
 */
package org.valnoria.areabook.core.sync.steps

import java.time.Clock
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.api.ApiException
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.map.MapService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.newFixedBackgroundThreadPool
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.dao.BishopDao
import org.valnoria.areabook.database.dao.CallingDao
import org.valnoria.areabook.database.dao.ChurchUnitDetailDao
import org.valnoria.areabook.database.entities.BaseSyncEntity
import org.valnoria.areabook.database.entities.CmisData
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person

/**
 * Pool size passed to newFixedBackgroundThreadPool, which caps how many unit coroutines run at
 * once when that pool is created.
 */
private const val NUM_CONCURRENT_UNITS_SYNCING = 50

class MembersStep(
    private val apiService: ApiService,
    private val churchUnitService: ChurchUnitService,
    private val syncService: SyncService,
    private val syncPreferencesService: SyncPreferencesService,
    private val mapService: MapService,
    private val clock: Clock,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) : SyncStep() {
    /**
     * Custom getters read the DAO from the wrapper's database on every access rather than once at
     * construction.
     */
    private val bishopDao: BishopDao get() = areaBookDatabaseWrapper.database.bishopDao
    private val callingDao: CallingDao get() = areaBookDatabaseWrapper.database.callingDao
    private val churchUnitDetailDao: ChurchUnitDetailDao get() = areaBookDatabaseWrapper.database.churchUnitDetailDao

    override suspend fun executeStep(syncState: SyncState) {
        var refresh = syncState.isRefresh
        // A due scheduled member sync turns a normal sync into a full refresh.
        if (!refresh && syncPreferencesService.isTimeForMemberSync()
            ) {
            refresh = true
        }

        // With no newly added units and no refresh there is nothing to fetch.
        if (syncState.idsOfChurchUnitsAdded.isEmpty() && !refresh) return

        if (syncState.isFailedStep("ChurchUnitsStep")) {
            Logs.w("ChurchUnitsStep failed so MembersStep is going to be skipped")
            return
        }

        val churchUnitIds: Collection<Long> =
            if (refresh) churchUnitService.getAllIds() else syncState.idsOfChurchUnitsAdded

        // Set before any unit is fetched, so onFinishStep can tell that member sync work took
        // place in this sync.
        syncState.indicateMemberSyncExecuted()
        syncUnitsInParallel(churchUnitIds, syncState)
    }

    private suspend fun runMemberSync(churchUnitId: Long, syncState: SyncState) {
        // If the state already marks this step as failed, the unit is skipped without a request.
        if (syncState.isFailedStep(stepName)) {
            return
        }
        try {
            // The !! throws for an unknown id. That exception is caught below and recorded like
            // any other error.
            val churchUnit = churchUnitService.getChurchUnitById(churchUnitId)!!
            // A null orgType counts as not a real unit, so false is sent to getCmisData.
            val realUnit = churchUnit.orgType?.isWardOrBranch == true
            val cmisData = apiService.getCmisData(churchUnitId, realUnit)
            process(cmisData, churchUnitId, syncState)
        } catch (t: Throwable) {
            // Only this specific server message marks a unit and area mismatch, which lets the
            // sync state ask for a rerun. The error is recorded by addError whether or not it
            // matches.
            if (t is ApiException && t.message?.contains("orgId and prosAreaId must be linked") == true) {
                Logs.e("Area and Unit mismatch detected... will re-run sync once (unless already re-run) in case Units were changed during sync", t)
                syncState.indicateUnitAndAreaMismatch()
            }

            Logs.e("problem processing $stepName during sync ${syncState.getSyncGuid()}", t)
            syncState.addError(t, stepName)
        }
    }

    private suspend fun process(
        cmisData: CmisData,
        churchUnitId: Long,
        syncState: SyncState,
    ) {
        val entities = ArrayList<BaseSyncEntity>()

        val people: MutableList<Person> = ArrayList()
        val households: MutableList<Household> = ArrayList()
        // Every household and person in the response is marked external, and each person takes the
        // family's household id. A family without a household leaves its people's householdId
        // null.
        cmisData.unitFamilies?.forEach { family ->
            family.household?.let { it.isExternal = true }
            family.people?.let { personList ->
                for (person in personList) {
                    person.isExternal = true
                    person.householdId = family.household?.id
                }
            }
            family.household?.let { households.add(it) }
            // loadedPeople links each household to its people so the household filter below can
            // check which of them survived.
            family.household?.loadedPeople = family.people

            family.people?.let { people.addAll(it) }
        }

        // Create the list of Persons that are NOT local- we don't want to overwrite local people with these potentially
        // outdated ones
        val personDao = areaBookDatabaseWrapper.database.personDao

        val peopleCmisIds: MutableList<Long> = ArrayList()
        for (person in people) {
            if (person.cmisId != null) {
                peopleCmisIds.add(person.cmisId!!)
            }
        }
        // Example: incoming cmisIds 1, 2 and 3, where a non-external local person holds 2, keeps
        // only the people with 1 and 3. People without a cmisId are not in the query list.
        val existingLocalPersonCmisIds = personDao.findCmisIdsForNonExternal(peopleCmisIds)
        val parsedInterestList: MutableList<Person> = ArrayList()
        for (person in people) {
            if (!existingLocalPersonCmisIds.contains(person.cmisId)) {
                parsedInterestList.add(person)
            }
        }
        entities.addAll(parsedInterestList)

        val parsedHouseholdList: MutableList<Household> = ArrayList()
        for (parsedHousehold in households) {
            // A household is kept only if at least one of its people passed the filter above. A
            // household whose people are all local is dropped.
            if (parsedHousehold.loadedPeople?.any { entities.contains(it) } == true) {
                parsedHouseholdList.add(parsedHousehold)
            }
        }
        // People are added before households, and syncMembersForUnit processes them in that order.
        entities.addAll(parsedHouseholdList)

        // Each unit writes in its own transaction. Because units run concurrently, several of
        // these transactions may be requested at the same time.
        areaBookDatabaseWrapper.runInTransaction {
            syncMembersForUnit(entities, churchUnitId, syncState)

            // Also insert the Bishop/Ward Mission Leader information if the Unit has one
            if (cmisData.bishop != null) {
                bishopDao.insert(cmisData.bishop!!)
            }
            if (cmisData.wardMissionLeader != null) {
                areaBookDatabaseWrapper.database.wardMissionLeaderDao.insert(cmisData.wardMissionLeader!!)
            }

            if (cmisData.unitDetails != null) {
                churchUnitDetailDao.insert(cmisData.unitDetails!!)
            }

            if (cmisData.unitBoundaries != null) {
                // The boundary is updated even without unitDetails, in which case the name passed
                // is null.
                mapService.updateChurchUnitBoundary(
                    churchUnitId,
                    cmisData.unitDetails?.name,
                    cmisData.unitBoundaries!!,
                )
            }

            cmisData.callings?.let {
                // Callings with a null positionName are not stored.
                callingDao.insertAll(it.filter { calling -> calling.positionName != null })
            }
        }
    }

    private suspend fun syncMembersForUnit(
        nextParsed: List<BaseSyncEntity>,
        churchUnitId: Long,
        syncState: SyncState,
    ) {
        // If we are not refreshing, remove all the existing cached Interests for this Unit (with the exception of
        // local ones)
        // Otherwise, some cached Interests might not make it on the refresh and linger around
        if (!syncState.isRefresh
        ) {
            // This runs inside the caller's transaction and before any new entity is processed, so
            // the unit's external people are replaced within one transaction.
            churchUnitService.deleteExternalPeopleByUnitId(churchUnitId)
        }

        for (entity in nextParsed) {
            syncService.processSyncEntity(entity)
        }
    }

    @Throws(TimeoutException::class)
    private suspend fun syncUnitsInParallel(currentUnits: Collection<Long>, syncState: SyncState) {
        try {
            val executorService = newFixedBackgroundThreadPool(NUM_CONCURRENT_UNITS_SYNCING)
            // When no pool is returned, the coroutines run on Dispatchers.IO and are not limited
            // to 50.
            val ioDispatcher = executorService?.asCoroutineDispatcher() ?: Dispatchers.IO
            try {
                // runBlocking holds the calling thread until every unit finishes or the timeout
                // fires.
                runBlocking {
                    // The limit is 1,800,000 ms for all units together, not per unit.
                    withTimeout(TimeUnit.MINUTES.toMillis(30)) {
                        val deferred =
                            currentUnits.map { churchUnitId ->
                                async(ioDispatcher) { runMemberSync(churchUnitId, syncState) }
                            }
                        // map has already started every coroutine, so awaiting them in order only
                        // waits and does not make them run one at a time.
                        deferred.forEach { it.await() }
                    }
                }
            } finally {
                // The pool is shut down whether the units finish, time out or throw.
                executorService?.shutdown()
            }
        } catch (_: TimeoutCancellationException) {
            Logs.e("Running Member sync for units concurrently timed out!")
            // The coroutine timeout is turned into java.util.concurrent.TimeoutException, which
            // matches the @Throws declaration.
            throw TimeoutException("Running Member sync for units concurrently timed out!")
        }
    }

    override fun onFinishStep(syncState: SyncState) {
        super.onFinishStep(syncState)
        if (syncState.isMemberSyncExecuted &&
            !syncState.isFailedStep(stepName)
        ) {
            // The injected clock supplies the stored time, so tests can fix it.
            syncPreferencesService.setLastMemberSyncTimestamp(clock.millis())
        }
    }
}
