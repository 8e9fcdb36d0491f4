/*
 * Answers questions about social-media indicators for the mission filter a user has chosen,
 * reading through the database wrapper's two social DAOs. The count queries walk a scope ladder
 * from missionary to area, district, zone or the whole mission, and fall back on the user's own
 * role and IDs from UserService. Each scope narrows to one Facebook page queue unless the page
 * given is the all-pages entry. Insert and delete methods write server responses into the same
 * tables these queries read.
 */
package org.valnoria.areabook.core.domain.interactions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.data.dto.insights.SocialInsightCounts
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.database.dao.SocialFacebookPageDao
import org.valnoria.areabook.database.dao.SocialUserIndicatorValueDao
import org.valnoria.areabook.database.entities.SocialFacebookPage
import org.valnoria.areabook.database.entities.SocialIndicatorsResponse
import org.valnoria.areabook.database.entities.SocialUserIndicatorValue

class SocialInsightsService (
    private val userService: UserService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {

    /**
     * Re-read on every access.
     */
    internal val socialFacebookPageDao: SocialFacebookPageDao
        get() = areaBookDatabaseWrapper.database.socialFacebookPageDao
    /**
     * Like the page DAO, this is fetched from the wrapper's current database on every call rather
     * than held, so a swapped database instance is used on the next call.
     */
    private val socialUserIndicatorValueDao: SocialUserIndicatorValueDao
        get() = areaBookDatabaseWrapper.database.socialUserIndicatorValueDao

    /**
     * Picks one count query by scope, most specific first: a selected missionary wins, then area,
     * district and zone, then every indicator. Example: a leader who is not a district leader,
     * with only selectedZoneId = 7, skips the area and district branches and gets the zone count
     * for 7.
     */
    suspend fun getSocialIndicatorCount(
        missionFilterInfo: MissionFilterInfo?,
        facebookMissionPage: SocialFacebookPage
    ): SocialInsightCounts? {

        // Without a filter there is nothing to scope, so no count is returned.
        if (missionFilterInfo == null) return null

        val selectedMissionaryId = missionFilterInfo.selectedMissionaryId
        if (selectedMissionaryId != null)
            // The all-pages entry drops the queue filter, while any other page restricts counts to
            // its queueId; the same split repeats at every scope below.
            return if (facebookMissionPage.isDefaultToAllFacebookPages)
                socialUserIndicatorValueDao.countSocialUserIndicatorByCmisId(selectedMissionaryId)
            else
                socialUserIndicatorValueDao.countSocialUserIndicatorByCmisIdAndQueueId(
                    selectedMissionaryId,
                    facebookMissionPage.queueId
                )

        val selectedAreaId = missionFilterInfo.selectedAreaId
        // Non-leaders always land on the area scope, even when a district or zone is selected, and
        // use their own prosAreaId when no area is chosen.
        if (selectedAreaId != null || !userService.isUserLeader) {
            // If there is neither a selected area nor the user's own area ID, the result is null
            // rather than a wider count.
            val pardsAreaId = (selectedAreaId ?: userService.prosAreaId)
                ?: return null

            return if (facebookMissionPage.isDefaultToAllFacebookPages)
                socialUserIndicatorValueDao.countSocialUserIndicatorByAreaId(pardsAreaId)
            else
                socialUserIndicatorValueDao.countSocialUserIndicatorByAreaIdAndQueueId(
                    pardsAreaId,
                    facebookMissionPage.queueId
                )
        } else {

            val selectedDistrictId = missionFilterInfo.selectedDistrictId
            // Only leaders reach this point; district leaders default to their own district when
            // none is selected.
            if (selectedDistrictId != null || userService.isUserDistrictLeader) {
                val districtId = (selectedDistrictId ?: userService.missionaryDistrictId)
                    ?: return null

                return if (facebookMissionPage.isDefaultToAllFacebookPages)
                    socialUserIndicatorValueDao.countSocialUserIndicatorByDistrictId(districtId)
                else
                    socialUserIndicatorValueDao.countSocialUserIndicatorByDistrictIdAndQueueId(
                        districtId,
                        facebookMissionPage.queueId
                    )
            } else {

                val selectedZoneId = missionFilterInfo.selectedZoneId
                // Zone leaders default to their own zone, and a missing zone ID again yields null.
                if (selectedZoneId != null || userService.isUserZoneLeader) {
                    val zoneId = (selectedZoneId ?: userService.missionaryZoneId)
                        ?: return null

                    return if (facebookMissionPage.isDefaultToAllFacebookPages)
                        socialUserIndicatorValueDao.countSocialUserIndicatorByZoneId(zoneId)
                    else
                        socialUserIndicatorValueDao.countSocialUserIndicatorByZoneIdAndQueueId(
                            zoneId,
                            facebookMissionPage.queueId
                        )
                } else {
                    // Leaders who are neither district nor zone leaders, with nothing selected,
                    // get counts across all stored indicators.
                    return if (facebookMissionPage.isDefaultToAllFacebookPages)
                         socialUserIndicatorValueDao.countAllSocialUserIndicators()
                    else
                         socialUserIndicatorValueDao.countAllSocialUserIndicatorsAndQueueId(facebookMissionPage.queueId)
                }
            }
        }
    }

    /**
     * Returns per-missionary counts for the given cmisIds, using the same all-pages versus queueId
     * split as getSocialIndicatorCount.
     */
    suspend fun getSocialInsightCounts(cmisIds: List<Long>, facebookMissionPage: SocialFacebookPage): List<SocialInsightCounts> {
        return if (facebookMissionPage.isDefaultToAllFacebookPages)
            socialUserIndicatorValueDao.getSocialInsightCountsByCmisIds(cmisIds)
        else
            socialUserIndicatorValueDao.getSocialInsightCountsByCmisIdsAndQueueId(cmisIds, facebookMissionPage.queueId)
    }

    /**
     * Pages are written before indicator values, and a null list in the response is skipped rather
     * than treated as empty.
     */
    suspend fun insertAllSocialIndicators(socialIndicatorResponse: SocialIndicatorsResponse) {
        socialIndicatorResponse.facebookPagesInfo?.let { socialFacebookPageDao.insertAll(it) }
        socialIndicatorResponse.socialUserIndicators?.let { socialUserIndicatorValueDao.insertAll(it) }
    }

    /**
     * Passes each entity class to its DAO's deleteAll, pages first, then indicator values.
     */
    suspend fun deleteAllSocialIndicators() {
        socialFacebookPageDao.deleteAll(SocialFacebookPage::class.java)
        socialUserIndicatorValueDao.deleteAll(SocialUserIndicatorValue::class.java)
    }

    suspend fun insertSocialFacebookPages(facebookPages: List<SocialFacebookPage>?) {
        facebookPages?.let { socialFacebookPageDao.insertAll(it) }
    }

    suspend fun insertSocialUserIndicatorValues(socialUserIndicators: List<SocialUserIndicatorValue>?) {
        socialUserIndicators?.let { socialUserIndicatorValueDao.insertAll(it) }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getFacebookPagesByMissionFilterInfoFlow(missionFilterInfo: MissionFilterInfo?, defaultToAllFacebookPages: SocialFacebookPage): Flow<List<SocialFacebookPage>?> {
        // A null filter yields a flow that emits a single null instead of a list.
        return missionFilterInfo?.let {
            // flowOf emits once, so the mapping runs a single time, and flowOn moves the DAO query
            // onto the IO dispatcher.
            flowOf(missionFilterInfo).mapLatest {
                val selectedMissionaryId = missionFilterInfo.selectedMissionaryId
                val facebookPages =
                    if (selectedMissionaryId != null)
                        socialFacebookPageDao.getFacebookPagesByCmisId(selectedMissionaryId)
                    else if (missionFilterInfo.selectedAreaId != null)
                        missionFilterInfo.selectedAreaId?.let { socialFacebookPageDao.getFacebookPagesByAreaId(it) }
                    else if (missionFilterInfo.selectedDistrictId != null)
                        missionFilterInfo.selectedDistrictId?.let { socialFacebookPageDao.getFacebookPagesByDistrictId(it) }
                    else if (missionFilterInfo.selectedZoneId != null)
                        missionFilterInfo.selectedZoneId?.let { socialFacebookPageDao.getFacebookPagesByZoneId(it) }
                    else
                        socialFacebookPageDao.getAllFacebookPages()

                // The passed all-pages entry always comes first, followed by the pages the query
                // found; a null query result leaves only that entry.
                val list = mutableListOf(defaultToAllFacebookPages)
                facebookPages?.let { list.addAll(it) }
                list
            }.flowOn(Dispatchers.IO)
        } ?: flowOf(null)
    }
}
