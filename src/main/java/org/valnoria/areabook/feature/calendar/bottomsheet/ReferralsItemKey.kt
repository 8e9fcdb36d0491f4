/*
 * Resolves each index to the key computed from it and its person.
 */
package org.valnoria.areabook.feature.calendar.bottomsheet

import org.valnoria.areabook.core.data.dto.people.ListPerson

class ReferralsItemKey(private val key: (index: Int, item: ListPerson) -> Any, private val items: List<ListPerson>): (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Uniqueness of keys rests entirely on key.
        return key.invoke(index, items[index])
    }
}
