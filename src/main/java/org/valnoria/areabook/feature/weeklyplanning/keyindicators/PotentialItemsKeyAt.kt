/*
 * Produces the key for an index by passing the index and the item at that position to the key
 * function.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import org.valnoria.areabook.core.data.dto.people.ListPerson

class PotentialItemsKeyAt (
    private val key: (Int, ListPerson) -> Any,
    private val items: List<ListPerson>,
) : (Int) -> Any {
    
        override fun invoke(index: Int): Any {
            // An index outside items throws before key is called.
            return key.invoke(index, items[index])
        }
}
