/*
 * Maps each people-list sort order to a fixed integer id, so an id stored as a number can be
 * turned back into a sort type.
 */
package org.valnoria.areabook.core.data.dto.people.list

enum class PeopleListSortType(val sortTypeId: Int) {

    Status(1),
    Name(2),
    LastViewed(3),
    LastTaught(4),
    CreatedDate(5),
    FollowUpDate(6),
    NewMembers(7),
    ReferralDate(8),
    ReassignedDate(9),
    ExpirationDate(10),
    SmartSort(11),
    Household(12),
    LastEventDate(13),
    LastHappenedEventDate(14),
    LeastRecentLastEventDate(15),
    LeastRecentLastHappenedEventDate(16),
    LastSacramentAttendanceDate(17);

    companion object {
        /**
         * Searches the entries for a matching id. A null or unknown id, such as 0 or 18, returns
         * Status instead of failing.
         */
        fun from(sortTypeId: Int?) = entries.find { it.sortTypeId == sortTypeId } ?: Status
    }
}
