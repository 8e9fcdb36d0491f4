/*
 * Sends locally changed key indicator goals to the server during a sync and then clears them
 * locally. executeStep builds a request through createKeyIndicatorsRequest from goals tied to
 * SET_KI_GOAL sync actions, posts it, and then deletes those actions and the stored goal entities
 * before marking the KI update successful on the SyncState. Any exception is logged and swallowed,
 * so after a failed post the actions and goals stay stored for a later sync and the state is not
 * marked.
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
import org.valnoria.areabook.database.entities.KeyIndicatorsRequest
import org.valnoria.areabook.database.entities.SyncActionType

class PostKeyIndicatorsStep(
    private val apiService: ApiService,
    val syncActionService: SyncActionService,
    private val syncService: SyncService,
    val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) : SyncStep() {

    private suspend fun createKeyIndicatorsRequest(): KeyIndicatorsRequest {
        val goals = syncService.gatherChangedEntities(KeyIndicatorGoal::class.java, listOf(SyncActionType.SET_KI_GOAL), false)

        val keyIndicatorsRequest = KeyIndicatorsRequest()
        keyIndicatorsRequest.goals = goals

        return keyIndicatorsRequest
    }

    override suspend fun executeStep(syncState: SyncState) {
        // Only a flag that is set and disabled skips the step; when the flag has never been set,
        // the goals are still posted.
        if (Feature.KEY_INDICATORS.isSet() && !Feature.KEY_INDICATORS.isEnabled()) {
            // Key Indicator Access is disabled for this proselyting area, so skipping KI sync.
            Logs.i("Key Indicator Access is disabled for this proselyting area, so skipping KI sync")
            return
        }

        try {
            val keyIndicatorsRequest = createKeyIndicatorsRequest()
            // Having no changed goals counts as a successful update and makes no network call.
            if (keyIndicatorsRequest.goals.isEmpty()) {
                syncState.kiUpdateWasSuccessful()
                return
            }

            apiService.postKeyIndicators(keyIndicatorsRequest)

            // The two deletions run inside one runInTransaction call after the post has returned,
            // and the success flag is set only once they have run.
            areaBookDatabaseWrapper.runInTransaction {
                syncActionService.deleteByType(SyncActionType.SET_KI_GOAL)
                areaBookDatabaseWrapper.database.areaBookEntityDao.deleteAllByEntity(KeyIndicatorGoal::class.java)
                syncState.kiUpdateWasSuccessful()
            }
        } catch (error: Exception) {
            Logs.e("Failed posting key indicator goals", error)
        }
    }
}
