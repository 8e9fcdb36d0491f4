/*
 * Picks which FilterTypeService handles a given additional-setting type. Each service is injected
 * once through the constructor, and getFilterTypeService returns that held instance. Repeated
 * lookups of one type on the same factory therefore return the same object.
 */
package org.valnoria.areabook.domain.filter.additionalsetting

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.dto.filter.FilterAdditionalSettingType
import org.valnoria.areabook.domain.filter.FilterTypeService

/**
 * Twelve services are injected, one for each branch of getFilterTypeService. A new setting type
 * needs both a constructor parameter here and a matching branch below.
 */
@Singleton
class FilterAdditionalSettingTypeServiceFactory @Inject constructor(
    private val expirationDateOnlyFilterTypeService: ExpirationDateOnlyFilterTypeService,
    private val recentlyReassignedOnlyFilterTypeService: RecentlyReassignedOnlyFilterTypeService,
    private val viewedOnlyFilterTypeService: ViewedOnlyFilterTypeService,
    private val recentReferralsOnlyFilterTypeService: RecentReferralsOnlyFilterTypeService,
    private val recentlyTaughtOnlyFilterTypeService: RecentlyTaughtOnlyFilterTypeService,
    private val recentlyContactedOnlyFilterTypeService: RecentlyContactedOnlyFilterTypeService,
    private val noRecentContactOnlyFilterTypeService: NoRecentContactOnlyFilterTypeService,
    private val recentlyCreatedOnlyFilterTypeService: RecentlyCreatedOnlyFilterTypeService,
    private val excludeCmisMembersFilterTypeService: ExcludeCmisMembersFilterTypeService,
    private val followUpDateOnlyFilterTypeService: FollowUpDateOnlyFilterTypeService,
    private val followingOnlyFilterTypeService: FollowingOnlyFilterTypeService,
    private val partMemberHouseholdsOnlyFilterTypeService: PartMemberHouseholdsOnlyFilterTypeService,
) {

    /**
     * The when is an expression with no else, so the compiler demands a branch for every
     * FilterAdditionalSettingType value. Adding a type without a mapping fails to build rather
     * than falling through at runtime. The returned service offers addPeopleConditions and
     * addHouseholdConditions for the caller to apply to its QueryBuilder.
     */
    fun getFilterTypeService(filterAdditionalSettingType: FilterAdditionalSettingType): FilterTypeService =
        when (filterAdditionalSettingType) {
            FilterAdditionalSettingType.ExpirationDateOnly -> expirationDateOnlyFilterTypeService
            FilterAdditionalSettingType.RecentlyReassignedOnly -> recentlyReassignedOnlyFilterTypeService
            FilterAdditionalSettingType.ViewedOnly -> viewedOnlyFilterTypeService
            FilterAdditionalSettingType.RecentReferralsOnly -> recentReferralsOnlyFilterTypeService
            FilterAdditionalSettingType.RecentlyTaughtOnly -> recentlyTaughtOnlyFilterTypeService
            FilterAdditionalSettingType.RecentlyContactedOnly -> recentlyContactedOnlyFilterTypeService
            FilterAdditionalSettingType.NoRecentContactOnly -> noRecentContactOnlyFilterTypeService
            FilterAdditionalSettingType.RecentlyCreatedOnly -> recentlyCreatedOnlyFilterTypeService
            FilterAdditionalSettingType.ExcludeCmisMembers -> excludeCmisMembersFilterTypeService
            FilterAdditionalSettingType.FollowUpDateOnly -> followUpDateOnlyFilterTypeService
            FilterAdditionalSettingType.FollowingOnly -> followingOnlyFilterTypeService
            FilterAdditionalSettingType.PartMemberHouseholdsOnly -> partMemberHouseholdsOnlyFilterTypeService
        }

}
