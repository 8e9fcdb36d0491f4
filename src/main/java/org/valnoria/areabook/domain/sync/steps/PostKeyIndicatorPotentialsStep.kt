/*
 * Sends locally queued key indicator potential changes to the server during sync, then clears that
 * local queue. executeStep skips the work when the key indicator feature is set but disabled;
 * otherwise createKeyIndicatorPotentialsRequest groups added KeyIndicatorRecord and removed
 * RemovedKeyIndicatorRecord entities into KeyIndicatorGoal entries keyed by indicator id,
 * frequency and date. The queued ADD_KI_POTENTIAL and DELETE_KI_POTENTIAL actions and every
 * removed record are deleted only after the post returns without throwing.
 */
package org.valnoria.areabook.domain.sync.steps

import java.util.Locale
import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.entities.KeyIndicatorGoal
import org.valnoria.areabook.data.entities.KeyIndicatorRecord
import org.valnoria.areabook.data.entities.RemovedKeyIndicatorRecord
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.repositories.AreaBookEntityRepository
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.feature.isSet
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.util.Logs

class PostKeyIndicatorPotentialsStep @Inject constructor(
    private val apiService: ApiService,
    private val syncActionService: SyncActionService,
    private val syncService: SyncService,
    private val areaBookEntityRepository: AreaBookEntityRepository,
) : SyncStep() {
    override suspend fun executeStep(syncState: SyncState) {

        // An unset feature does not skip; only a feature that is set and disabled does.
        if (Feature.KEY_INDICATORS.isSet() && !Feature.KEY_INDICATORS.isEnabled()) {
            Logs.i("Key Indicator Access is disabled for this proselyting area, so skipping KI sync")
            return
        }

        try {
            val keyIndicatorPotentialsRequest = createKeyIndicatorPotentialsRequest()
            // The second argument is the device's language code, such as "en".
            apiService.postKeyIndicatorPotentials(keyIndicatorPotentialsRequest, Locale.getDefault().language)

            // Because these deletes run only after a successful post, a failed post leaves the
            // queued changes for the next sync; the transaction keeps all three deletes together.
            AreaBookDatabaseService.runInTransaction {
                syncActionService.deleteByType(SyncActionType.ADD_KI_POTENTIAL)
                syncActionService.deleteByType(SyncActionType.DELETE_KI_POTENTIAL)
                areaBookEntityRepository.deleteAll(RemovedKeyIndicatorRecord::class.java)
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so executeStep still returns normally.
            Logs.e("Failed posting keyindicator potentials. setting sync flag to prevent them from being overriden", e)
        }

    }

    suspend fun createKeyIndicatorPotentialsRequest(): List<KeyIndicatorGoal> {
        val goals = mutableListOf<KeyIndicatorGoal>()

        val addedPotentialRecords = syncService.gatherChangedEntities(KeyIndicatorRecord::class.java, listOf(SyncActionType.ADD_KI_POTENTIAL))
        val removedPotentialRecords = syncService.gatherChangedEntities(RemovedKeyIndicatorRecord::class.java, listOf(SyncActionType.DELETE_KI_POTENTIAL))

        // A record joins an existing goal only if id, frequency and date all match; two added
        // records sharing all three give one goal with two potentialsAdded entries.
        addedPotentialRecords.forEach { kiRecord ->
            val potentials = goals.find { kiRecord.keyIndicatorId == it.keyIndicatorId && kiRecord.frequency == it.frequency && kiRecord.date == it.date  } ?: KeyIndicatorGoal().apply {
                date = kiRecord.date
                frequency = kiRecord.frequency
                keyIndicatorId = kiRecord.keyIndicatorId
                goals.add(this)
            }

            potentials.potentialsAdded.add(kiRecord)
        }

        // Removed records can join goals created from added records, so one goal may carry both
        // lists.
        removedPotentialRecords.forEach { kiDeletedRecord ->
            val potentials = goals.find { kiDeletedRecord.keyIndicatorId == it.keyIndicatorId && kiDeletedRecord.frequency == it.frequency && kiDeletedRecord.date == it.date  } ?: KeyIndicatorGoal().apply {
                date = kiDeletedRecord.date
                frequency = kiDeletedRecord.frequency
                keyIndicatorId = kiDeletedRecord.keyIndicatorId
                goals.add(this)
            }

            potentials.potentialsRemoved.add(kiDeletedRecord)
        }

        // With no changed entities this is empty, and executeStep still posts it.
        return goals
    }

}
