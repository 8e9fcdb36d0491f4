/*
 * Orders ContactType values by their sortOrder, lowest first, using compareValues so that equal
 * sortOrder values compare as 0.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.ui.event.sortOrder

class ContactTypeSortOrderComparator: Comparator<ContactType> {
    override fun compare(o1: ContactType, o2: ContactType): Int {
        return compareValues(o1.sortOrder, o2.sortOrder)
    }
}
