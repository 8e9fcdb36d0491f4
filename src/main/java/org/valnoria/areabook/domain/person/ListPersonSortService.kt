/*
 * Orders a list of people for display by the requested sort type and returns a new list. Each call
 * reads the current sort-by setting from SettingsService once and passes that value to whichever
 * comparator the sort type selects. Most sort types use a single comparator, and two of them
 * reverse a date comparator. The household sort groups people by household, ranks the groups, and
 * then flattens them.
 */
package org.valnoria.areabook.domain.person

import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.comparator.AffirmedInterestExpirationDateComparator
import org.valnoria.areabook.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.data.dto.people.comparator.ConfirmationDateComparator
import org.valnoria.areabook.data.dto.people.comparator.FollowUpDateComparator
import org.valnoria.areabook.data.dto.people.comparator.LastEventDateComparator
import org.valnoria.areabook.data.dto.people.comparator.LastHappenedEventDateComparator
import org.valnoria.areabook.data.dto.people.comparator.LastReassignedComparator
import org.valnoria.areabook.data.dto.people.comparator.LastTaughtComparator
import org.valnoria.areabook.data.dto.people.comparator.LastViewedComparator
import org.valnoria.areabook.data.dto.people.comparator.ListPersonSmartSortScoreComparator
import org.valnoria.areabook.data.dto.people.comparator.ListPersonStatusComparator
import org.valnoria.areabook.data.dto.people.comparator.ReferralDateComparator
import org.valnoria.areabook.data.dto.people.comparator.SystemCreateDateComparator
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.domain.SettingsService

class ListPersonSortService @Inject constructor(
    private val settingsService: SettingsService,
) {
    /**
     * selectedSortBy becomes the receiver, which is why each comparator gets this. The setting is
     * read on every call, so a changed setting applies to the next sort. The when has no else
     * branch, so every PeopleListSortType value needs a branch of its own.
     */
    fun getSortedPersons(persons: List<ListPerson>, peopleListSortType: PeopleListSortType) = with (settingsService.selectedSortBy) {
        when (peopleListSortType) {
            // sortedWith is stable, so people that the comparator treats as equal keep their input
            // order.
            PeopleListSortType.Status ->
                persons.sortedWith(ListPersonStatusComparator(this))
            PeopleListSortType.Name ->
                persons.sortedWith(AlphabeticalPersonNameComparator(this))
            PeopleListSortType.Household -> {
                // Groups keep the order in which each householdId first appears, and no group is
                // ever empty, so minOf always has a value. The stable sortedBy puts the household
                // with the lowest member rank first and leaves tied households in first-seen
                // order. For example, member ranks [3, 1] for household A and [2] for household B
                // place A before B. distinctBy runs per group, so an id listed under two
                // householdIds appears in both.
                persons.groupBy { it.householdId }
                    .toList()
                    // sort the list of list via lowest member of each personListRank
                    .sortedBy {(_, members) -> members.minOf { member -> member.listPersonStatus.getPersonListRank() } }
                    // after sorting, convert back to a map
                    .toMap()
                    // then concatinate the list within each member of map
                    // Removing duplicate person records and sorting each household by name.
                    .flatMap { (_, values) -> values.distinctBy { it.id }.sortedWith(AlphabeticalPersonNameComparator(this)) }
            }
            PeopleListSortType.LastTaught ->
                persons.sortedWith(LastTaughtComparator(this))
            PeopleListSortType.CreatedDate ->
                persons.sortedWith(SystemCreateDateComparator(this))
            PeopleListSortType.LastEventDate ->
                persons.sortedWith(LastEventDateComparator(this))
            PeopleListSortType.LastHappenedEventDate ->
                persons.sortedWith(LastHappenedEventDateComparator(this))
            // reversed() inverts the whole ordering of LastEventDateComparator, so whatever it
            // would put first ends up last. The next branch works the same way.
            PeopleListSortType.LeastRecentLastEventDate ->
                persons.sortedWith(LastEventDateComparator(this).reversed())
            PeopleListSortType.LeastRecentLastHappenedEventDate ->
                persons.sortedWith(LastHappenedEventDateComparator(this).reversed())
            PeopleListSortType.LastViewed ->
                persons.sortedWith(LastViewedComparator(this))
            PeopleListSortType.FollowUpDate ->
                persons.sortedWith(FollowUpDateComparator(this))
            PeopleListSortType.ConfirmationDate ->
                persons.sortedWith(ConfirmationDateComparator(this))
            PeopleListSortType.ReferralDate ->
                persons.sortedWith(ReferralDateComparator(this))
            PeopleListSortType.ReassignedDate ->
                persons.sortedWith(LastReassignedComparator(this))
            PeopleListSortType.ExpirationDate ->
                persons.sortedWith(AffirmedInterestExpirationDateComparator(this))
            PeopleListSortType.SmartSort ->
                persons.sortedWith(ListPersonSmartSortScoreComparator(this))
        }
    }
}
