/*
 * Picks the settings service for a standard person filter type, returning one of fourteen services
 * passed in through the constructor. The factory builds nothing itself. A caller passes a
 * StandardFilterType to getStandardFilterSettingsService and gets back the injected instance for
 * that type. Repeated calls with the same type therefore return the same object, and any state
 * that service holds is shared among those callers. Each constructor argument is used by exactly
 * one branch.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType

/**
 * All fourteen dependencies are required and non-null, so whoever creates the factory must supply
 * every service before any type can be looked up.
 */
class StandardFilterSettingsServiceFactory(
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
    private val expiringRecordsStandardFilterSettingsService: ExpiringRecordsStandardFilterSettingsService
) {
    /**
     * For example, StandardFilterType.Status returns statusStandardFilterSettingsService, whose
     * getFilterSettings then yields settings sorted by status.
     */
    fun getStandardFilterSettingsService(standardFilterType: StandardFilterType): StandardFilterSettingsService {
        // The when is used as an expression with no else branch, so it must cover every
        // StandardFilterType value. Adding a value to that type stops compilation here until a
        // matching service is wired in.
        return when (standardFilterType) {
            StandardFilterType.Status               -> statusStandardFilterSettingsService
            StandardFilterType.SmartSort            -> smartSortStandardFilterSettingsService
            StandardFilterType.ProgressRecord       -> progressRecordStandardFilterSettingsService
            StandardFilterType.RecentReferrals      -> recentReferralsStandardFilterSettingsService
            StandardFilterType.RecentReassigned     -> recentReassignedStandardFilterSettingsService
            StandardFilterType.RecentConverts       -> recentConvertsStandardFilterSettingsService
            StandardFilterType.Followup             -> followupStandardFilterSettingsService
            StandardFilterType.Following            -> followingStandardFilterSettingsService
            StandardFilterType.RecentlyViewed       -> recentlyViewedStandardFilterSettingsService
            StandardFilterType.RecentlyTaught       -> recentlyTaughtFilterSettingsService
            StandardFilterType.RecentlyContacted    -> recentlyContactedFilterSettingsService
            StandardFilterType.NoRecentContact      -> noRecentContactFilterSettingsService
            StandardFilterType.RecentlyCreated      -> recentlyCreatedStandardFilterSettingsService
            StandardFilterType.ExpiringRecords      -> expiringRecordsStandardFilterSettingsService
        }
    }
}
