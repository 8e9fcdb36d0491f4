/*
 * Picks the header adapter that matches the currently selected people-list sort type. The sort
 * type is read from the filter settings service on every call, and a new adapter instance is built
 * each time, so a change in the settings takes effect on the next grouping.
 */
package org.valnoria.areabook.core.person.item.header

import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService

class PeopleListHeaderAdapterFactory(
    private val filterSettingsService: PersonFilterSettingsService
) {

    fun getCurrentPeopleListHeaderAdapter(): PeopleListHeaderAdapter {
        // This when is an expression with no else branch, so it must cover every sort type. Adding
        // a sort type without adding a branch here stops the build.
        return when(filterSettingsService.currentPeopleListSortType) {
            PeopleListSortType.Status -> StatusPeopleListHeaderAdapter()
            PeopleListSortType.Name -> NamePeopleListHeaderAdapter()
            PeopleListSortType.LastViewed -> LastViewedPeopleListHeaderAdapter()
            PeopleListSortType.LastTaught -> LastTaughtPeopleListHeaderAdapter()
            PeopleListSortType.CreatedDate -> SystemCreatedDatePeopleListHeaderAdapter()
            PeopleListSortType.LastEventDate -> LastEventDatePeopleListHeaderAdapter()
            PeopleListSortType.LastHappenedEventDate -> LastHappenedEventDatePeopleListHeaderAdapter()
            // The least-recent sort types reuse the same adapters as the most-recent ones, so the
            // section labels are the same and only the sort direction differs.
            PeopleListSortType.LeastRecentLastEventDate -> LastEventDatePeopleListHeaderAdapter()
            PeopleListSortType.LeastRecentLastHappenedEventDate -> LastHappenedEventDatePeopleListHeaderAdapter()
            PeopleListSortType.FollowUpDate -> FollowUpDatePeopleListHeaderAdapter()
            PeopleListSortType.NewMembers -> NewMembersPeopleListHeaderAdapter()
            PeopleListSortType.ReferralDate -> RecentReferralsPeopleListHeaderAdapter()
            PeopleListSortType.ReassignedDate -> ReassignedRecordsPeopleListHeaderAdapter()
            // The expiration-date adapter asserts that the expiration date is non-null, so this
            // sort type needs persons that carry that date.
            PeopleListSortType.ExpirationDate -> AffirmedInterestExpirationDatePeopleListHeaderAdapter()
            PeopleListSortType.SmartSort -> SmartSortPeopleListHeaderAdapter()
            // The household adapter is the one adapter here that overrides the section id, so
            // households with equal addresses stay separate.
            PeopleListSortType.Household -> HouseholdPeopleListHeaderAdapter()
            PeopleListSortType.LastSacramentAttendanceDate -> LastSacramentAttendanceDatePeopleListHeaderAdapter()
        }
    }

}
