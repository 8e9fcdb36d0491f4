/*
 * Wraps a people-list sort type so that its localized label serves as the option's text. toString
 * returns displayName, which resolves a string resource for the sort types the user can pick and
 * throws for any other.
 */
package org.valnoria.areabook.view.filter

import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType.*
import org.valnoria.areabook.view.util.toResourceString

/**
 * As a data class, two options with the same sortType are equal and have the same hash code.
 */
data class PeopleListSortOption(
    val sortType: PeopleListSortType
) {
    /**
     * Printing or logging an option whose sortType has no branch below throws instead of returning
     * text.
     */
    override fun toString(): String {
        return sortType.displayName
    }
}

val PeopleListSortType.displayName: String
    get() {
        // Because of the else branch, a new sort type compiles without a label. Reading the label
        // of that type, or of any unlisted type, throws IllegalStateException.
        return when (this) {
            Status -> R.string.status.toResourceString()
            Name -> R.string.name.toResourceString()
            Household -> R.string.household.toResourceString()
            LastTaught -> R.string.last_taught_date.toResourceString()
            CreatedDate -> R.string.system_created_date.toResourceString()
            LastEventDate -> R.string.last_event_date.toResourceString()
            LastHappenedEventDate -> R.string.last_happened_event_date.toResourceString()
            LeastRecentLastEventDate -> R.string.least_recent_last_event_date.toResourceString()
            LeastRecentLastHappenedEventDate -> R.string.least_recent_last_happened_event_date.toResourceString()
            LastViewed -> R.string.last_viewed.toResourceString()
            // Remaining sort types cannot be picked by the user
            else -> throw IllegalStateException("$this is not a selectable sort type")
        }
    }
