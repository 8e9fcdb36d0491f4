/*
 * Maps each StandardFilterType to the injected service that builds its preset settings. Each
 * preset service is injected once through the constructor and held in a field.
 * getStandardFilterSettingsService only selects among these fields, so callers pick a service by
 * type and then call getFilterSettings on it.
 */
package org.valnoria.areabook.domain.filter.standard

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.StandardFilterType

/**
 * Fifteen preset services are injected, and each is used by exactly one branch below, so removing
 * one means removing its branch too.
 */
class StandardFilterSettingsServiceFactory @Inject constructor(
    private val statusStandardFilterSettingsService: StatusStandardFilterSettingsService,
    private val smartSortStandardFilterSettingsService: SmartSortStandardFilterSettingsService,
    private val progressRecordStandardFilterSettingsService: ProgressRecordStandardFilterSettingsService,
    private val recentReferralsStandardFilterSettingsService: RecentReferralsStandardFilterSettingsService,
    private val recentReassignedStandardFilterSettingsService: RecentReassignedStandardFilterSettingsService,
    private val recentConvertsStandardFilterSettingsService: RecentConvertsStandardFilterSettingsService,
    private val followupStandardFilterSettingsService: FollowupStandardFilterSettingsService,
    private val followingStandardFilterSettingsService: FollowingStandardFilterSettingsService,
    private val recentlyViewedStandardFilterSettingsService: RecentlyViewedStandardFilterSettingsService,
    private val recentlyTaughtFilterSettingsService: RecentlyTaughtFilterSettingsService,
    private val recentlyContactedFilterSettingsService: RecentlyContactedFilterSettingsService,
    private val noRecentContactFilterSettingsService: NoRecentContactFilterSettingsService,
    private val recentlyCreatedStandardFilterSettingsService: RecentlyCreatedStandardFilterSettingsService,
    private val expiringRecordsStandardFilterSettingsService: ExpiringRecordsStandardFilterSettingsService,
    private val partMemberHouseholdsStandardFilterSettingsService: PartMemberHouseholdsStandardFilterSettingsService,
) {

    // The when is used as an expression with no else branch, so the compiler requires every
    // StandardFilterType value to be covered; adding a new type fails to build until a branch is
    // added here. The same held instance is returned on each call: asking twice for RecentlyViewed
    // yields the one recentlyViewedStandardFilterSettingsService both times.
    fun getStandardFilterSettingsService(standardFilterType: StandardFilterType): StandardFilterSettingsService =
        when (standardFilterType) {
            // Status maps to the preset that changes only the sort type to Status.
            StandardFilterType.Status -> statusStandardFilterSettingsService
            StandardFilterType.SmartSort -> smartSortStandardFilterSettingsService
            StandardFilterType.ProgressRecord -> progressRecordStandardFilterSettingsService
            StandardFilterType.RecentReferrals -> recentReferralsStandardFilterSettingsService
            StandardFilterType.RecentReassigned -> recentReassignedStandardFilterSettingsService
            StandardFilterType.RecentConverts -> recentConvertsStandardFilterSettingsService
            StandardFilterType.Followup -> followupStandardFilterSettingsService
            StandardFilterType.Following -> followingStandardFilterSettingsService
            StandardFilterType.RecentlyViewed -> recentlyViewedStandardFilterSettingsService
            StandardFilterType.RecentlyTaught -> recentlyTaughtFilterSettingsService
            StandardFilterType.RecentlyContacted -> recentlyContactedFilterSettingsService
            StandardFilterType.NoRecentContact -> noRecentContactFilterSettingsService
            StandardFilterType.RecentlyCreated -> recentlyCreatedStandardFilterSettingsService
            StandardFilterType.ExpiringRecords -> expiringRecordsStandardFilterSettingsService
            StandardFilterType.PartMemberHouseholds -> partMemberHouseholdsStandardFilterSettingsService
        }
}
