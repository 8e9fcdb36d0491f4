/*
 * Sorts a people list by the chosen sort type, picking one comparator for each type. Every
 * comparator gets the selectedSortBy setting, and NewMembers also gets the user's prosAreaId.
 * Household sorting groups people by household and sorts names alphabetically within each group.
 * If any sort throws, the error is logged and the list is sorted by list rank instead; if that
 * also throws, the input is returned unchanged.
 */
package org.valnoria.areabook.core.domain.person

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.comparator.AffirmedInterestExpirationDateComparator
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.data.dto.people.comparator.FollowUpDateComparator
import org.valnoria.areabook.core.data.dto.people.comparator.LastEventDateComparator
import org.valnoria.areabook.core.data.dto.people.comparator.LastHappenedEventDateComparator
import org.valnoria.areabook.core.data.dto.people.comparator.LastReassignedComparator
import org.valnoria.areabook.core.data.dto.people.comparator.LastSacramentAttendanceDateComparator
import org.valnoria.areabook.core.data.dto.people.comparator.LastTaughtComparator
import org.valnoria.areabook.core.data.dto.people.comparator.LastViewedComparator
import org.valnoria.areabook.core.data.dto.people.comparator.ListPersonSmartSortScoreComparator
import org.valnoria.areabook.core.data.dto.people.comparator.ListPersonStatusComparator
import org.valnoria.areabook.core.data.dto.people.comparator.NewMemberComparator
import org.valnoria.areabook.core.data.dto.people.comparator.ReferralDateComparator
import org.valnoria.areabook.core.data.dto.people.comparator.SystemCreateDateComparator
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs

class ListPersonSortService(private val settingsService: SettingsService, private val userService: UserService) {

    /**
     * Returns a new sorted list and leaves the input as it is. sortedWith is stable, so people the
     * comparator treats as equal keep their input order.
     */
    fun getSortedPersons(persons: List<ListPerson>, peopleListSortType: PeopleListSortType): List<ListPerson> {

        // This setting is read once, so every comparator built during this call sees the same
        // value.
        val selectedSortBy = settingsService.selectedSortBy

        return try {
            // This when is an expression with no else branch, so adding a PeopleListSortType value
            // means adding a branch here before the code compiles.
            when (peopleListSortType) {
                PeopleListSortType.Status -> persons.sortedWith(ListPersonStatusComparator(selectedSortBy))
                PeopleListSortType.Name -> persons.sortedWith(AlphabeticalPersonNameComparator(selectedSortBy))
                // Households are ranked by their lowest personListRank. For example, a household
                // with ranks [3, 1] (min 1) comes before one with [2]. The sort is stable, so
                // households tied on that minimum keep the order in which their first member
                // appeared. Each group has at least one member, so the !! never sees null. toMap
                // keeps the sorted order. distinctBy only drops a repeated id within the same
                // household.
                PeopleListSortType.Household -> {
                    // Households are ordered by the best (lowest) list rank among their members
                    persons
                        .groupBy { it.householdId }
                        .toList()
                        .sortedBy { it.second.minByOrNull { it.listPersonStatus.personListRank }!!.listPersonStatus.personListRank }
                        .toMap()
                        .flatMap { (_, persons) ->
                            persons.distinctBy { it.id }.sortedWith(AlphabeticalPersonNameComparator(selectedSortBy))
                        }
                }

                PeopleListSortType.LastTaught -> {
                    persons.sortedWith(LastTaughtComparator(selectedSortBy))
                }

                PeopleListSortType.CreatedDate -> {
                    persons.sortedWith(SystemCreateDateComparator(selectedSortBy))
                }
                PeopleListSortType.LastEventDate -> {
                    persons.sortedWith(LastEventDateComparator(selectedSortBy))
                }

                PeopleListSortType.LastHappenedEventDate -> {
                    persons.sortedWith(LastHappenedEventDateComparator(selectedSortBy))
                }

                // reversed() inverts every comparison of the underlying comparator, so people it
                // would place last now come first.
                PeopleListSortType.LeastRecentLastEventDate -> {
                    persons.sortedWith(LastEventDateComparator(selectedSortBy).reversed())
                }
                PeopleListSortType.LeastRecentLastHappenedEventDate -> {
                    persons.sortedWith(LastHappenedEventDateComparator(selectedSortBy).reversed())
                }

                PeopleListSortType.LastViewed -> {
                    persons.sortedWith(LastViewedComparator(selectedSortBy))
                }

                PeopleListSortType.FollowUpDate -> {
                    persons.sortedWith(FollowUpDateComparator(selectedSortBy))
                }

                PeopleListSortType.NewMembers -> {
                    // This is the only comparator that also depends on the current user, through
                    // prosAreaId.
                    persons.sortedWith(NewMemberComparator(selectedSortBy, userService.prosAreaId))
                }

                PeopleListSortType.ReferralDate -> {
                    persons.sortedWith(ReferralDateComparator(selectedSortBy))
                }

                PeopleListSortType.ReassignedDate -> {
                    persons.sortedWith(LastReassignedComparator(selectedSortBy))
                }

                PeopleListSortType.ExpirationDate -> {
                    persons.sortedWith(AffirmedInterestExpirationDateComparator(selectedSortBy))
                }

                PeopleListSortType.SmartSort -> {
                    persons.sortedWith(ListPersonSmartSortScoreComparator(selectedSortBy))
                }

                PeopleListSortType.LastSacramentAttendanceDate -> {
                    persons.sortedWith(LastSacramentAttendanceDateComparator(selectedSortBy))
                }
            }
        } catch (e: Exception) {
            Logs.e("Error sorting list people", e)
            // Fall back to sorting by list rank, or the unsorted list if that fails too
            try {
                // Lower ranks come first, the same direction the Household branch uses for its
                // minimum.
                persons.sortedBy { it.listPersonStatus.personListRank }
            } catch (e1: Exception) {
                Logs.e("Error using fallback personListRank sort for persons", e1)
                // This returns the caller's own list object, not a sorted copy.
                persons
            }
        }
    }
}
