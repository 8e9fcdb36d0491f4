/*
 * Stores and queries cached referral insight rows for people, and counts them by contact status
 * (uncontacted, attempted contact, contacted) at the scope chosen by a mission filter.
 * getReferralCounts and getReferrals apply the same precedence: area, then district, then zone,
 * and otherwise the whole mission, so the most specific selected id wins. Each count helper runs
 * one DAO count per status and fills a new ReferralInsightsCounts. The remaining public methods
 * pass their arguments straight to the DAO to insert, save or delete rows.
 */
package org.valnoria.areabook.core.domain.referrals

import org.valnoria.areabook.core.data.dto.insights.ReferralInsightsCounts
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.ReferralInsightsPersonDao
import org.valnoria.areabook.database.entities.ReferralInsightsPerson

class ReferralInsightsService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * Getter is evaluated on every access, so it always reads from the wrapper's current database.
     */
    private val referralInsightsPersonDao: ReferralInsightsPersonDao
        get() = areaBookDatabaseWrapper.database.referralInsightsPersonDao

    suspend fun deleteAllReferralInsightsPersons() {
        referralInsightsPersonDao.deleteAll(ReferralInsightsPerson::class.java)
    }

    suspend fun deleteReferralInsightsPerson(person: ReferralInsightsPerson) {
        referralInsightsPersonDao.delete(person)
    }

    suspend fun deleteReferralInsightsPersonsByAreaIds(areaIds: List<Long>) {
        referralInsightsPersonDao.deleteByAreaIds(areaIds)
    }

    /**
     * Runs three separate count queries limited to one area and fills them into a fresh counts
     * object.
     */
    private suspend fun getAreaCounts(areaId: Long): ReferralInsightsCounts {
        return ReferralInsightsCounts().apply {
            uncontacted = referralInsightsPersonDao.countUncontactedReferralsByAreaId(areaId)
            attemptedContact = referralInsightsPersonDao.countAttemptedContactReferralsByAreaId(areaId)
            contacted = referralInsightsPersonDao.countContactedReferralsByAreaId(areaId)
        }
    }

    private suspend fun getDistrictCounts(districtId: Long): ReferralInsightsCounts {
        return ReferralInsightsCounts().apply {
            uncontacted = referralInsightsPersonDao.countUncontactedReferralsByDistrictId(districtId)
            attemptedContact = referralInsightsPersonDao.countAttemptedContactReferralsByDistrictId(districtId)
            contacted = referralInsightsPersonDao.countContactedReferralsByDistrictId(districtId)
        }
    }

    /**
     * No id filter is applied, so the three counts cover every stored row, which is the
     * mission-wide scope.
     */
    private suspend fun getMissionCounts(): ReferralInsightsCounts {
        return ReferralInsightsCounts().apply {
            uncontacted = referralInsightsPersonDao.countUncontactedReferrals()
            attemptedContact = referralInsightsPersonDao.countAttemptedContactReferrals()
            contacted = referralInsightsPersonDao.countContactedReferrals()
        }
    }

    private suspend fun getZoneCounts(zoneId: Long): ReferralInsightsCounts {
        return ReferralInsightsCounts().apply {
            uncontacted = referralInsightsPersonDao.countUncontactedReferralsByZoneId(zoneId)
            attemptedContact = referralInsightsPersonDao.countAttemptedContactReferralsByZoneId(zoneId)
            contacted = referralInsightsPersonDao.countContactedReferralsByZoneId(zoneId)
        }
    }

    suspend fun getReferralCounts(missionFilterInfo: MissionFilterInfo): ReferralInsightsCounts {
        // Only the first non-null id is used: a filter with district 7 and zone 3 set and no area
        // gives getDistrictCounts(7), and the zone is ignored. A filter with no ids set gives the
        // mission counts.
        return when {
            missionFilterInfo.selectedAreaId != null -> getAreaCounts(missionFilterInfo.selectedAreaId!!)
            missionFilterInfo.selectedDistrictId != null -> getDistrictCounts(missionFilterInfo.selectedDistrictId!!)
            missionFilterInfo.selectedZoneId != null -> getZoneCounts(missionFilterInfo.selectedZoneId!!)
            else -> getMissionCounts()
        }
    }

    /**
     * Uses the same precedence as getReferralCounts, so the list and the counts describe the same
     * scope for a given filter.
     */
    suspend fun getReferrals(missionFilterInfo: MissionFilterInfo): List<ReferralInsightsPerson> {
        return when {
            missionFilterInfo.selectedAreaId != null -> referralInsightsPersonDao.findByAreaId(missionFilterInfo.selectedAreaId!!)
            missionFilterInfo.selectedDistrictId != null -> referralInsightsPersonDao.findByDistrictId(missionFilterInfo.selectedDistrictId!!)
            missionFilterInfo.selectedZoneId != null -> referralInsightsPersonDao.findByZoneId(missionFilterInfo.selectedZoneId!!)
            else -> referralInsightsPersonDao.findAll(ReferralInsightsPerson::class.java)
        }
    }

    suspend fun insertReferralInsightsPersons(referralInsightsPersons: List<ReferralInsightsPerson>) {
        referralInsightsPersonDao.insertAll(referralInsightsPersons)
    }

    suspend fun saveReferralInsightsPerson(person: ReferralInsightsPerson) {
        referralInsightsPersonDao.save(person)
    }
}
