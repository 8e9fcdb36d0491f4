/*
 * Fetches mission-level social indicators from the API and replaces the locally stored Facebook
 * page and user indicator data with them. executeStep checks two feature flags and, if allowed,
 * runs the whole fetch-and-replace in one database transaction. Each user indicator is tagged with
 * its missionary's area, district and zone before insertion. The last-sync timestamp is saved only
 * after the data has been loaded.
 */
package org.valnoria.areabook.core.sync.steps

import java.time.Instant

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.interactions.SocialInsightsService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.feature.isSet
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.entities.SocialIndicatorsResponse

/**
 * Lookback window in days passed to the API request; 84 days is 12 weeks.
 */
private const val MAX_NUM_OF_DAYS_AGO = 84

class SocialInsightsStep(
    private val apiService: ApiService,
    private val socialInsightsService: SocialInsightsService,
    private val missionService: MissionService,
    private val syncPreferencesService: SyncPreferencesService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) : SyncStep() {

    private suspend fun handleMissionLevelSocialInsights() {
        // Taken before the request, so the saved timestamp marks when the fetch began, not when it
        // finished.
        val startTime = Instant.now().toEpochMilli()
        val socialIndicatorsResponse = try {
            apiService.getSocialIndicatorsByMission(MAX_NUM_OF_DAYS_AGO)
        } catch (e: Exception) {
            Logs.e("Error getting social indicators by mission")
            return
        }
        loadSocialInsights(socialIndicatorsResponse)
        syncPreferencesService.setLastSocialInsightsSyncTimestamp(startTime)
    }

    private suspend fun loadSocialInsights(socialIndicatorsResponse: SocialIndicatorsResponse) {
        // Existing indicators are cleared first so the tables end up holding only this response.
        socialInsightsService.deleteAllSocialIndicators()

        socialIndicatorsResponse.apply {
            // Missionaries not found by cmisId, or with no areaId, are left untagged; an unknown
            // area leaves districtId and zoneId null.
            socialUserIndicators?.forEach { socialUserInfo ->
                missionService.getMissionaryByCmisId(socialUserInfo.cmisId)?.apply {
                    areaId?.also { areaId ->
                        socialUserInfo.areaId = areaId

                        val area = missionService.getAreaByProsAreaId(areaId)
                        socialUserInfo.districtId = area?.districtId
                        socialUserInfo.zoneId = area?.zoneId
                    }
                }
            }

            socialInsightsService.insertSocialFacebookPages(facebookPagesInfo)
            socialInsightsService.insertSocialUserIndicatorValues(socialUserIndicators)
        }
    }

    override suspend fun executeStep(syncState: SyncState) {
        // True unless either flag is set and disabled; an unset flag does not block the sync.
        val skipInteractionIndicators =
            !(Feature.INTERACTIONS_INSIGHTS.isSet() && !Feature.INTERACTIONS_INSIGHTS.isEnabled()) &&
                    !(Feature.INTERACTIONS.isSet() && !Feature.INTERACTIONS.isEnabled())

        if (skipInteractionIndicators) {
            areaBookDatabaseWrapper.runInTransaction {
                handleMissionLevelSocialInsights()
            }
        } else {
            Logs.i("Skipping Social Insight Indicators sync because access is disabled for this proselyting area")
        }
    }
}
