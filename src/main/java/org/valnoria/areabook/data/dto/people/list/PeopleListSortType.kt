/*
 * Maps each people-list sort order to a fixed integer id, and turns ids back into sort orders.
 */
package org.valnoria.areabook.data.dto.people.list

/**
 * Ids run 1 to 16 with no gaps or repeats, so each id matches at most one entry.
 */
enum class PeopleListSortType(val sortTypeId: Int) {

    Status(1),
    Name(2),
    LastViewed(3),
    LastTaught(4),
    CreatedDate(5),
    FollowUpDate(6),
    ConfirmationDate(7),
    ReferralDate(8),
    ReassignedDate(9),
    ExpirationDate(10),
    SmartSort(11),
    Household(12),
    LastEventDate(13),
    LastHappenedEventDate(14),
    LeastRecentLastEventDate(15),
    LeastRecentLastHappenedEventDate(16);

    companion object {
        /**
         * Find the PeopleListSortType for the given sortTypeId. If sortTypeId is not recognized, return PeopleListSortType.Status
         */
        fun from(sortTypeId: Int?): PeopleListSortType {
            // A null id is treated the same as an unknown one.
            if (sortTypeId == null) {
                return Status
            }

            // Scans every entry in order. For example, from(13) returns LastEventDate, while
            // from(0) or from(99) matches nothing and falls through to Status.
            PeopleListSortType.values().forEach {
                if (it.sortTypeId == sortTypeId)
                    return it
            }

            return Status
        }
    }

}
