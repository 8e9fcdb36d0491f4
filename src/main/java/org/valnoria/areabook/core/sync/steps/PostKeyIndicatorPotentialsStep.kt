/*
 * Sends locally queued key indicator potential changes to the server, then clears the queue once
 * the post succeeds. Pending additions and removals are read through the sync service by their
 * sync action types and grouped into one goal per key indicator, frequency and date. The API call
 * runs first; only if it returns without throwing are both action types and the stored removal
 * records deleted, together in one database transaction. A feature flag that is set but disabled
 * skips the whole step.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.feature.isSet
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.entities.KeyIndicatorGoal
import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.database.entities.RemovedKeyIndicatorRecord
import org.valnoria.areabook.database.entities.SyncActionType

class PostKeyIndicatorPotentialsStep(
    private val apiService: ApiService,
    private val syncActionService: SyncActionService,
    private val syncService: SyncService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) : SyncStep() {

    /**
     * Grouping is a linear search over the goals built so far, so each record costs one pass
     * through the list. For example, two added records and one removed record that all share key
     * indicator 7, the same frequency and the same date give a single goal with two additions and
     * one removal.
     */
    private suspend fun createKeyIndicatorPotentialsRequest(): List<KeyIndicatorGoal> {
        val potentials: MutableList<KeyIndicatorGoal> = ArrayList<KeyIndicatorGoal>()

        val addedRecordList = syncService.gatherChangedEntities(
            KeyIndicatorRecord::class.java,
            listOf(SyncActionType.ADD_KI_POTENTIAL), false
        )
        val removedRecordList = syncService.gatherChangedEntities(
            RemovedKeyIndicatorRecord::class.java,
            listOf(SyncActionType.DELETE_KI_POTENTIAL), false
        )

        for (addedRecord in addedRecordList) {
            var keyIndicatorGoal: KeyIndicatorGoal? =
                potentials.firstOrNull { goal ->
                    goal.let {
                        addedRecord.keyIndicatorId == it.keyIndicatorId &&
                                addedRecord.frequency == it.frequency &&
                                addedRecord.date == it.date
                    }
                }
            if (keyIndicatorGoal == null) {
                keyIndicatorGoal = KeyIndicatorGoal()
                        keyIndicatorGoal.date = addedRecord.date
                    keyIndicatorGoal.frequency = addedRecord.frequency
                keyIndicatorGoal.keyIndicatorId = addedRecord.keyIndicatorId
                potentials.add(keyIndicatorGoal)
            }

            keyIndicatorGoal.potentialsAdded.add(addedRecord)
        }

        // A removal joins the goal made by an addition with the same key if there is one;
        // otherwise it starts a goal that holds only removals.
        for (removedRecord in removedRecordList) {
            var keyIndicatorGoal: KeyIndicatorGoal? =
                potentials.firstOrNull { goal ->
                    goal.let {
                        removedRecord.keyIndicatorId == it.keyIndicatorId &&
                                removedRecord.frequency == it.frequency &&
                                removedRecord.date == it.date
                    }
                }
            if (keyIndicatorGoal == null) {
                keyIndicatorGoal = KeyIndicatorGoal()
                keyIndicatorGoal.date = removedRecord.date
                keyIndicatorGoal.frequency = removedRecord.frequency
                keyIndicatorGoal.keyIndicatorId = removedRecord.keyIndicatorId
                potentials.add(keyIndicatorGoal)
            }

            keyIndicatorGoal.potentialsRemoved.add(removedRecord)
        }

        return potentials
    }

    override suspend fun executeStep(syncState: SyncState) {
        // An unset flag does not skip the step, so syncing still runs when the feature state is
        // unknown.
        if (Feature.KEY_INDICATORS.isSet() && !Feature.KEY_INDICATORS.isEnabled()) {
            Logs.i("Key Indicator Access is disabled for this proselyting area, so skipping KI sync")
            return
        }

        // Any exception from building or posting the request skips the deletes, so the queued
        // actions and removal records remain for the next sync.
        try {
            val keyIndicatorPotentialsRequest = createKeyIndicatorPotentialsRequest()
            apiService.postKeyIndicatorPotentials(keyIndicatorPotentialsRequest)

            // delete all since they were succesfully sync'd
            areaBookDatabaseWrapper.runInTransaction {
                // The three deletes commit together, so the queue is never left half cleared.
                syncActionService.deleteByType(SyncActionType.ADD_KI_POTENTIAL)
                syncActionService.deleteByType(SyncActionType.DELETE_KI_POTENTIAL)
                // Removal records are purged here, but added KeyIndicatorRecord rows are kept;
                // only their sync actions are removed.
                areaBookDatabaseWrapper.getDatabase().areaBookEntityDao
                    .deleteAllByEntity(RemovedKeyIndicatorRecord::class.java)
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so the step ends normally.
            Logs.e("Failed posting key indicator potentials. setting sync flag to prevent them from being overridden", e)
        }
    }
}
