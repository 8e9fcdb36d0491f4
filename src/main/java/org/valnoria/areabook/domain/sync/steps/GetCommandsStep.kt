/*
 * Downloads one batch of server updates during sync, writes it into the local database and records
 * area and sync metadata. executeStep fetches commands in the device language, stores metadata
 * first, then passes each entity group to a handler that wraps its writes in a transaction, and
 * refreshes saved filters last. The count and lastSyncHolder fields are filled by executeStep and
 * read and cleared by onFinishStep.
 */
package org.valnoria.areabook.domain.sync.steps

import java.util.Locale

import javax.inject.Inject

import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.SyncCommands
import org.valnoria.areabook.core.data.dto.people.suggestions.PersonFactorParam
import org.valnoria.areabook.data.entities.AreaBookEntity
import org.valnoria.areabook.data.entities.BaseSyncEntity
import org.valnoria.areabook.data.entities.PersonFactor
import org.valnoria.areabook.data.repositories.BaseRepository
import org.valnoria.areabook.data.repositories.CommitmentSummaryRepository
import org.valnoria.areabook.data.repositories.LessonSummaryRepository
import org.valnoria.areabook.data.repositories.PersonFactorRepository
import org.valnoria.areabook.data.repositories.PrincipleSummaryRepository
import org.valnoria.areabook.data.repositories.SacramentAttendanceSummaryRepository
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.preferences.Preferences

open class GetCommandsStep @Inject constructor(
    private val apiService: ApiService,
    private val preferences: Preferences,
    private val syncService: SyncService,
    private val syncPreferences: SyncPreferences,
    private val personFactorRepository: PersonFactorRepository,
    private val principleSummaryRepository: PrincipleSummaryRepository,
    private val commitmentSummaryRepository: CommitmentSummaryRepository,
    private val sacramentAttendanceSummaryRepository: SacramentAttendanceSummaryRepository,
    private val lessonSummaryRepository: LessonSummaryRepository,
    private val filterSettingsService: FilterSettingsService,
): SyncStep() {

    /**
     * Running total of processed items for one run; the metadata counts as one, so a batch with 3
     * sync entities and 2 principle summaries logs 6. Person factors are not added.
     */
    private var count = 0
    /**
     * Server timestamp held back until onFinishStep, so the stored last-sync time only moves
     * forward when the step did not fail; null means nothing to store.
     */
    private var lastSyncHolder: Long? = null

    override val stepDependencies: List<String> = listOf("PostCommandsStep")

    override suspend fun executeStep(syncState: SyncState) {
        val updates = apiService.getCommands(language = Locale.getDefault().language)
        processMetaData(updates)

        // The handler is passed as a callback, and each list it receives is committed in its own
        // transaction.
        updates.processSyncEntities { processSyncEntities(it) }

        // A null group is skipped by the safe call, and an empty list is skipped inside the helper
        // without opening a transaction.
        updates.principleSummaries?.apply { processSimpleReadOnlyEntities(this, principleSummaryRepository) }
        updates.commitmentSummaries?.apply { processSimpleReadOnlyEntities(this, commitmentSummaryRepository) }
        updates.sacramentAttendanceSummary?.apply { processSimpleReadOnlyEntities(this, sacramentAttendanceSummaryRepository) }
        updates.lessonSummary?.apply { processSimpleReadOnlyEntities(this, lessonSummaryRepository) }
        updates.personFactors?.apply { processPersonFactors(this) }

        // Runs after every write above, so the filters are refreshed against the updated tables.
        filterSettingsService.updateSavedFilters()
    }

    override fun onFinishStep(syncState: SyncState) {
        super.onFinishStep(syncState)
        Logs.d("processed $count updates")
        count = 0
        // On failure the previous stored timestamp is kept, and lastSyncHolder stays set until the
        // next processMetaData replaces it.
        if (!syncState.isFailedStep(stepName)) {
            lastSyncHolder?.let {
                syncPreferences.lastUpdatesSyncTimestamp = it
                lastSyncHolder = null
            }
        }
    }

    internal suspend fun processSyncEntities(entities: List<BaseSyncEntity>) {
        AreaBookDatabaseService.runInTransaction {
            entities.forEach {
                syncService.processSyncEntity(it)
            }
        }
        // Added only after the transaction block returns, so a throwing transaction adds nothing
        // to the count.
        count += entities.size
    }

    private suspend fun <T : AreaBookEntity> processSimpleReadOnlyEntities(entities: List<T>, baseRepository: BaseRepository<T>) {
        if (entities.isNotEmpty()) {
            AreaBookDatabaseService.runInTransaction {
                baseRepository.insertAll(entities)
            }
            count += entities.size
        }
    }

    private fun processMetaData(updates: SyncCommands) {
        count++
        lastSyncHolder = updates.lastSync

        // Area preferences and the auto-update delay are written only when prosAreaId is present;
        // the other fields are passed on as they are, even if null.
        updates.prosAreaId?.let { prosAreaId ->
            preferences
                .withProsAreaId(prosAreaId)
                .withProsAreaName(updates.prosAreaName)
                .withMission(updates.missionName)
                .withProsAreaPhone(updates.prosAreaPhone)
                .store()
            syncPreferences.autoUpdateDelaySeconds = updates.autoUpdateDelaySeconds
        }
    }

    internal suspend fun processPersonFactors(personFactors: List<PersonFactor>) {
        if (personFactors.isNotEmpty()) {
            AreaBookDatabaseService.runInTransaction {
                personFactors.forEach { processPersonFactor(it) }
            }
        }
    }

    internal suspend fun processPersonFactor(personFactor: PersonFactor) {
        // A deleted factor is removed; otherwise its first parameter is copied onto it before the
        // insert.
        if (personFactor.isDeleted) {
            personFactorRepository.delete(personFactor)
        } else {
            // Only the first parameter is used; a null or empty list leaves paramType and
            // paramValue unchanged.
            personFactor.personFactorParams?.takeIf { it.isNotEmpty() }?.also {
                processPersonFactorParam(personFactor, it[0])
            }
            personFactorRepository.insert(personFactor)
        }
    }

    private fun processPersonFactorParam(personFactor: PersonFactor, param: PersonFactorParam?) {
        param?.also {
            personFactor.paramType = it.type
            // NUMBER values are parsed as a float and then truncated toward zero: "3.7" gives "3"
            // and "-2.5" gives "-2". A non-numeric string throws NumberFormatException, which ends
            // the surrounding transaction.
            if ("NUMBER" == it.type) {
                personFactor.paramValue = it.value?.toFloat()?.toInt()?.toString()
            } else {
                personFactor.paramValue = it.value
            }
        }
    }

}
