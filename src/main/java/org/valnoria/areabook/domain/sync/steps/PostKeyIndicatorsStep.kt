/*
 * Sends the locally changed key indicator goals to the server, then clears the local copies only
 * once the post has succeeded. The step is skipped when the key indicators feature is set but
 * disabled. If the request, the post or the cleanup fails, the error is logged and the step ends
 * normally. In that case the goals, their SET_KI_GOAL actions and the success flag on syncState
 * are left as they were, so a later sync still has them to send.
 */
package org.valnoria.areabook.domain.sync.steps

import java.util.Locale

import javax.inject.Inject

import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.keyindicator.KeyIndicatorsRequest
import org.valnoria.areabook.data.entities.KeyIndicatorGoal
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.repositories.AreaBookEntityRepository
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.feature.isSet
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.util.Logs

class PostKeyIndicatorsStep
@Inject
constructor(
    private val apiService: ApiService,
    private val syncActionService: SyncActionService,
    private val syncService: SyncService,
    private val areaBookEntityRepository: AreaBookEntityRepository,
) : SyncStep() {

    override suspend fun executeStep(syncState: SyncState) {
        // The step is skipped only when the flag has a value and that value is off; an unset flag
        // falls through and the goals are posted.
        if (Feature.KEY_INDICATORS.isSet() && !Feature.KEY_INDICATORS.isEnabled()) {
            Logs.i("Key Indicator Access is disabled for this proselyting area, so skipping KI sync")
            return
        }

        try {
            val keyIndicatorsRequest = createKeyIndicatorsRequest()
            apiService.postKeyIndicators(keyIndicatorsRequest, Locale.getDefault().language)

            // This runs only if postKeyIndicators returned without throwing. The two deletes and
            // the success mark share one transaction, so they take effect together or not at all.
            AreaBookDatabaseService.runInTransaction {
                syncActionService.deleteByType(SyncActionType.SET_KI_GOAL)

                areaBookEntityRepository.deleteAll(KeyIndicatorGoal::class.java)

                syncState.kiUpdateWasSuccessful()
            }
        } catch (error: Exception) {
            // Exceptions from building the request, the post or the transaction all land here and
            // are swallowed, so the following sync steps still run.
            Logs.e("Failed posting keyindicator goals. setting sync flag to prevent them from being overriden", error)
        }
    }

    private suspend fun createKeyIndicatorsRequest(): KeyIndicatorsRequest {
        val keyIndicatorsRequest = KeyIndicatorsRequest()
        // Goals are gathered by the SET_KI_GOAL action type, the same type that is deleted after a
        // successful post.
        keyIndicatorsRequest.goals = syncService.gatherChangedEntities(KeyIndicatorGoal::class.java, listOf(SyncActionType.SET_KI_GOAL))
        return keyIndicatorsRequest
    }
}
