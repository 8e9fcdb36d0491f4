package org.valnoria.areabook.core.domain.group

import org.valnoria.areabook.database.entities.CustomGroupSortOrder

// Sorts the list in place by sort order
internal fun MutableList<CustomGroupSortOrder>.sortBySortOrder() {
    // A stable sort, so entries with equal sortOrder keep their current relative order.
    this.sortBy { it.sortOrder }
}
