/*
 * Downloads key indicators in the device's default language and replaces every locally stored
 * indicator, value and record with them in one database transaction. The step is skipped only when
 * the feature flag is set and disabled. Each area's values are stamped with that area's id. Their
 * actual and potential records are then stamped with the value's indicator, date, frequency,
 * record type and area id, and stored as one list. When the sync state says the key-indicator
 * update did not succeed, local goals are applied to the reloaded values inside the same
 * transaction.
 */
package org.valnoria.areabook.domain.sync.steps

import java.util.Locale
import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.data.entities.KeyIndicatorRecord
import org.valnoria.areabook.data.entities.KeyIndicatorValue
import org.valnoria.areabook.data.repositories.KeyIndicatorRecordRepository
import org.valnoria.areabook.data.repositories.KeyIndicatorRepository
import org.valnoria.areabook.data.repositories.KeyIndicatorValueRepository
import org.valnoria.areabook.domain.KeyIndicatorService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.feature.isSet
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.util.Logs

class GetKeyIndicatorsStep @Inject constructor(
    private val apiService: ApiService,
    private val keyIndicatorService: KeyIndicatorService,
    private val keyIndicatorRepository: KeyIndicatorRepository,
    private val keyIndicatorValueRepository: KeyIndicatorValueRepository,
    private val keyIndicatorRecordRepository: KeyIndicatorRecordRepository
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        // An unset flag does not skip the step; only a flag that is set and turned off does.
        if (Feature.KEY_INDICATORS.isSet() && !Feature.KEY_INDICATORS.isEnabled()) {
            Logs.i("Key Indicator Access is disabled for this proselyting area, so skipping KI sync")
            return
        }

        // Two-letter ISO language code of the default locale, for example "en", so the server
        // returns text in that language.
        val lang = Locale.getDefault().language

        // The fetch runs before the transaction opens, so if it throws, nothing local is deleted.
        val keyIndicators = apiService.getKeyIndicators(lang)

        AreaBookDatabaseService.runInTransaction {

            /** Delete before inserting **/
            keyIndicatorRepository.deleteAll()
            // All three tables are cleared together, so values and records from the previous sync
            // never outlive their indicators.
            keyIndicatorValueRepository.deleteAll()
            keyIndicatorRecordRepository.deleteAll()

            /** Save Key Indicators **/
            keyIndicatorRepository.insertAll(keyIndicators.keyIndicators)

            /** Save Values **/
            keyIndicators.areaKeyIndicators?.forEach { keyIndicator ->
                keyIndicator.keyIndicatorValues?.let { values ->
                    values.forEach {
                        // A missing area id becomes 0. This must run before insertRecords, which
                        // copies each value's area id onto its records.
                        it.prosAreaId = keyIndicator.prosAreaId ?: 0
                    }
                    keyIndicatorValueRepository.insertAll(keyIndicator.keyIndicatorValues)
                    // Records are inserted separately from their values, per area, after the
                    // values are stored.
                    insertRecords(values)
                }
            }

            /** Update values from goals **/
            if (syncState.isKiUpdateSuccessful.not()) {
                /**
                 * Only adjust the values from local goals when the Key Indicator update did not succeed.
                 **/
                keyIndicatorService.updateValuesFromGoals()
            }
        }
    }

    /**
     * Collects every actual and potential record of the given values into one list and inserts it
     * with a single call. Values with no records add nothing, and the insert may receive an empty
     * list.
     */
    private suspend fun insertRecords(keyIndicatorValues: List<KeyIndicatorValue>) {

        val allRecords = arrayListOf<KeyIndicatorRecord>()

        keyIndicatorValues.forEach { value ->
            /**
             * Actual records
             */
            value.records?.let { actualRecords ->
                linkRecordsToValue(value, actualRecords, KeyIndicatorRecordType.ACTUAL, value.prosAreaId)
                // The list holds the same record objects that were just stamped, so the stamped
                // fields are what gets stored.
                allRecords.addAll(actualRecords)
            }

            /**
             * Potential records
             */
            value.potentials?.let { potentialRecords ->
                linkRecordsToValue(value, potentialRecords, KeyIndicatorRecordType.POTENTIAL, value.prosAreaId)
                allRecords.addAll(potentialRecords)
            }
        }

        keyIndicatorRecordRepository.insertAll(allRecords)
    }

    /**
     * Links a list of records (actuals, potentials) to the associated value
     */
    private fun linkRecordsToValue(
        value: KeyIndicatorValue,
        records: List<KeyIndicatorRecord>?,
        keyIndicatorRecordType: KeyIndicatorRecordType,
        prosAreaId: Long
    ) {
        // A null list is a no-op, but both callers pass only non-null lists. The record's date and
        // frequency are copied from its parent value.
        records?.forEach { record ->
            record.keyIndicatorId = value.keyIndicatorId
            record.date = value.date
            record.frequency = value.frequency
            record.keyIndicatorRecordType = keyIndicatorRecordType
            record.prosAreaId = prosAreaId
        }
    }
}
