/*
 * Replaces the locally stored key indicators with the server's copy during sync. executeStep first
 * checks whether to skip: when the feature flag is set but disabled, or for an MTC mentor with no
 * prosAreaId. Otherwise it fetches the key indicator response and, inside the wrapper's
 * runInTransaction block, clears the indicator, value and record tables. It then inserts the new
 * indicators, values and records. Last, it may refill values from goals and saves the sync
 * timestamp. insertRecords and the field-setting helper copy each value's identifying fields onto
 * its child records before inserting them.
 */
package org.valnoria.areabook.core.sync.steps

import java.time.Instant
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.feature.isSet
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.dao.KeyIndicatorDao
import org.valnoria.areabook.database.dao.KeyIndicatorRecordDao
import org.valnoria.areabook.database.dao.KeyIndicatorValueDao
import org.valnoria.areabook.database.entities.KeyIndicator
import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.database.entities.KeyIndicatorValue

class GetKeyIndicatorsStep(
    private val apiService: ApiService,
    private val keyIndicatorService: KeyIndicatorService,
    private val syncPreferencesService: SyncPreferencesService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val userService: UserService,
) : SyncStep() {

    /**
     * Each DAO getter reads the wrapper's database on every call rather than caching a DAO.
     */
    private fun getKeyIndicatorDao(): KeyIndicatorDao = areaBookDatabaseWrapper.database.keyIndicatorDao
    private fun getKeyIndicatorRecordDao(): KeyIndicatorRecordDao = areaBookDatabaseWrapper.database.keyIndicatorRecordDao
    private fun getKeyIndicatorValueDao(): KeyIndicatorValueDao = areaBookDatabaseWrapper.database.keyIndicatorValueDao

    // Insert the records for a list of values
    private suspend fun insertRecords(keyIndicatorValues: List<KeyIndicatorValue>) {
        // Both ACTUAL and POTENTIAL records from every value are gathered here so they go to the
        // DAO in a single insertAll call; a value with 2 records and 1 potential adds 3 rows.
        val allKeyIndicatorRecords = mutableListOf<KeyIndicatorRecord>()

        keyIndicatorValues.forEach { keyIndicatorValue ->
            keyIndicatorValue.records?.let { keyIndicatorValueRecords ->
                setKeyIndicatorRecordFieldsBasedFromKeyIndicatorValue(
                    keyIndicatorValue = keyIndicatorValue,
                    keyIndicatorValueRecords = keyIndicatorValueRecords,
                    keyIndicatorRecordType = KeyIndicatorRecordType.ACTUAL,
                    prosAreaId = keyIndicatorValue.prosAreaId
                )

                allKeyIndicatorRecords.addAll(keyIndicatorValueRecords)
            }

            keyIndicatorValue.potentials?.let { keyIndicatorValuePotentialRecords ->
                setKeyIndicatorRecordFieldsBasedFromKeyIndicatorValue(
                    keyIndicatorValue = keyIndicatorValue,
                    keyIndicatorValueRecords = keyIndicatorValuePotentialRecords,
                    keyIndicatorRecordType = KeyIndicatorRecordType.POTENTIAL,
                    prosAreaId = keyIndicatorValue.prosAreaId
                )

                allKeyIndicatorRecords.addAll(keyIndicatorValuePotentialRecords)
            }
        }

        getKeyIndicatorRecordDao().insertAll(allKeyIndicatorRecords)
    }

    /**
     * Mutates the given record objects in place, stamping each with its parent value's
     * keyIndicatorId, date and frequency plus the given type and area id; a null list is a no-op.
     */
    private fun setKeyIndicatorRecordFieldsBasedFromKeyIndicatorValue(
        keyIndicatorValue: KeyIndicatorValue,
        keyIndicatorValueRecords: List<KeyIndicatorRecord>?,
        keyIndicatorRecordType: KeyIndicatorRecordType,
        prosAreaId: Long,
    ) {
        keyIndicatorValueRecords?.forEach { keyIndicatorRecord ->
            keyIndicatorRecord.keyIndicatorId = keyIndicatorValue.keyIndicatorId
            keyIndicatorRecord.date = keyIndicatorValue.date
            keyIndicatorRecord.frequency = keyIndicatorValue.frequency
            keyIndicatorRecord.keyIndicatorRecordType = keyIndicatorRecordType
            keyIndicatorRecord.prosAreaId = prosAreaId
        }
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    override suspend fun executeStep(syncState: SyncState) {
        // Skips only when the flag is set and disabled; an unset flag falls through and the sync
        // runs.
        if (Feature.KEY_INDICATORS.isSet() && !Feature.KEY_INDICATORS.isEnabled()) {
            Logs.i("Key Indicator Access is disabled for this proselyting area, so skipping KI sync")
            return
        }

        // Captured before the API call, so the saved last-sync timestamp marks when the request
        // started, not when it finished.
        val requestStartDate = Instant.now().toEpochMilli()

        // Skip for MTC mentors that don't have a proselyting area
        if (userService.isUserMtcMentor && userService.prosAreaId == null) {
            return
        }

        val keyIndicatorsResponse = apiService.getKeyIndicators()

        areaBookDatabaseWrapper.runInTransaction {
            // All three tables are cleared before inserting, so this is a full replace; a null
            // response leaves them empty.
            getKeyIndicatorDao().deleteAll(KeyIndicator::class.java)
            getKeyIndicatorValueDao().deleteAll(KeyIndicatorValue::class.java)
            getKeyIndicatorRecordDao().deleteAll(KeyIndicatorRecord::class.java)

            keyIndicatorsResponse?.keyIndicators?.let { keyIndicatorDao ->
                getKeyIndicatorDao().insertAll(keyIndicatorDao)
            }

            keyIndicatorsResponse?.areaKeyIndicators?.forEach { areaKeyIndicator ->
                areaKeyIndicator.keyIndicatorValues?.let { keyIndicatorValues ->
                    keyIndicatorValues.forEach { keyIndicatorValue ->
                        keyIndicatorValue.prosAreaId = areaKeyIndicator.prosAreaId ?: 0
                    }

                    areaKeyIndicator.keyIndicatorValues?.let { areaKeyIndicatorValues ->
                        getKeyIndicatorValueDao().insertAll(areaKeyIndicatorValues)
                    }

                    // Runs after the prosAreaId loop because records copy the value's prosAreaId,
                    // which must already be set.
                    insertRecords(keyIndicatorValues)
                }
            }

            // Goal-derived values are applied only when the sync state reports the key indicator
            // update as unsuccessful, and they run after the server data is written.
            if (!syncState.isKiUpdateSuccessful) {
                // if the key indicator update didn't succeed, update the values from the goals
                keyIndicatorService.updateValuesFromGoals()
            }

            syncPreferencesService.setLastKeyIndicatorsSyncTimestamp(requestStartDate)
        }
    }
}
