package org.valnoria.areabook.view.filter

import org.valnoria.areabook.data.dto.people.list.PeopleListSortType

data class PeopleListSortOption(
    val sortType: PeopleListSortType
) {
    /**
     * Whatever shows this option through toString gets the localized label. This also means it
     * throws for sort types that cannot be selected.
     */
    override fun toString(): String {
        return sortType.displayName
    }
}
