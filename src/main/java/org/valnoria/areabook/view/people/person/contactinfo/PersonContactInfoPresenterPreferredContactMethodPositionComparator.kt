/*
 * Compares items by ContactType sortOrder through compareValues, which puts nulls first; items
 * that are not ContactType fail the cast.
 */
package org.valnoria.areabook.view.people.person.contactinfo

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.view.util.sortOrder

class PersonContactInfoPresenterPreferredContactMethodPositionComparator<T>: Comparator<T> {

    override fun compare(t1: T, t2: T): Int = compareValues(
        (t1 as ContactType).sortOrder,
        (t2 as ContactType).sortOrder
    )

}
