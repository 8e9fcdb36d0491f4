/*
 * Maps each additional-setting type to the PersonFilterTypeService that writes its SQL conditions.
 * All eleven services arrive through the constructor, and getFilterTypeService hands back the same
 * injected instance on each call rather than building one. Callers then invoke
 * addHouseholdConditions or addPeopleConditions on the result with their own QueryBuilder and
 * table alias. Among the services in this package, only addPeopleConditions adds anything, and
 * none of them reads filterSettings.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting

import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType
import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType.*
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

/**
 * Each parameter is held only so that getFilterTypeService can return it.
 */
class FilterAdditionalSettingTypeServiceFactory(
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
) {

    fun getFilterTypeService(filterAdditionalSettingType: FilterAdditionalSettingType): PersonFilterTypeService {
        // The when is an expression with no else branch, so a new FilterAdditionalSettingType
        // value stops compilation until it gets a branch here and a matching constructor
        // parameter.
        return when (filterAdditionalSettingType) {
            ExpirationDateOnly -> expirationDateOnlyFilterTypeService
            RecentlyReassignedOnly -> recentlyReassignedOnlyFilterTypeService
            ViewedOnly -> viewedOnlyFilterTypeService
            RecentReferralsOnly -> recentReferralsOnlyFilterTypeService
            RecentlyTaughtOnly -> recentlyTaughtOnlyFilterTypeService
            RecentlyContactedOnly -> recentlyContactedOnlyFilterTypeService
            NoRecentContactOnly -> noRecentContactOnlyFilterTypeService
            RecentlyCreatedOnly -> recentlyCreatedOnlyFilterTypeService
            ExcludeCmisMembers -> excludeCmisMembersFilterTypeService
            FollowUpDateOnly -> followUpDateOnlyFilterTypeService
            FollowingOnly -> followingOnlyFilterTypeService
        }
    }
}
