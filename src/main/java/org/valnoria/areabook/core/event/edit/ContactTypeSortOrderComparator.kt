/*
 * Orders contact types ascending by their sortOrder extension value, so sorting with it follows
 * that order.
 */
package org.valnoria.areabook.core.event.edit

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.ui.event.sortOrder

class ContactTypeSortOrderComparator : Comparator<ContactType> {
    override fun compare(
        o1: ContactType,
        o2: ContactType,
    ): Int = compareValues(o1.sortOrder, o2.sortOrder)
}
