/*
 * Chooses the header adapter that labels sections of the people list, based on the sort type held
 * by the filter settings service. Each call reads the current sort type again and builds a new
 * adapter, so a changed sort is reflected on the next call. Because the when is used as an
 * expression, it must cover every sort type.
 */
package org.valnoria.areabook.view.people.list.header

import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.domain.filter.FilterSettingsService

class PeopleListHeaderAdapterFactory @Inject constructor(
        private val filterSettingsService: FilterSettingsService,
) {
    fun getCurrentPeopleListHeaderAdapter(): PeopleListHeaderAdapter {
        return when (filterSettingsService.getCurrentPeopleListSortType()) {
            PeopleListSortType.Status -> StatusPeopleListHeaderAdapter()
            PeopleListSortType.Name -> NamePeopleListHeaderAdapter()
            PeopleListSortType.LastViewed -> LastViewedPeopleListHeaderAdapter()
            PeopleListSortType.LastTaught -> LastTaughtPeopleListHeaderAdapter()
            PeopleListSortType.CreatedDate -> SystemCreatedDatePeopleListHeaderAdapter()
            PeopleListSortType.LastEventDate -> LastEventDatePeopleListHeaderAdapter()
            PeopleListSortType.LastHappenedEventDate -> LastHappenedEventDatePeopleListHeaderAdapter()
            // The least-recent event sorts reuse the adapters of their most-recent counterparts,
            // so both directions get the same header text.
            PeopleListSortType.LeastRecentLastEventDate -> LastEventDatePeopleListHeaderAdapter()
            PeopleListSortType.LeastRecentLastHappenedEventDate -> LastHappenedEventDatePeopleListHeaderAdapter()
            PeopleListSortType.FollowUpDate -> FollowUpDatePeopleListHeaderAdapter()
            PeopleListSortType.ConfirmationDate -> RecentConvertsPeopleListHeaderAdapter()
            PeopleListSortType.ReferralDate -> RecentReferralsPeopleListHeaderAdapter()
            PeopleListSortType.ReassignedDate -> ReassignedRecordsPeopleListHeaderAdapter()
            PeopleListSortType.ExpirationDate -> AffirmedInterestExpirationDatePeopleListHeaderAdapter()
            PeopleListSortType.SmartSort -> SmartSortPeopleListHeaderAdapter()
            PeopleListSortType.Household -> HouseholdPeopleListHeaderAdapter()
        }
    }
}
