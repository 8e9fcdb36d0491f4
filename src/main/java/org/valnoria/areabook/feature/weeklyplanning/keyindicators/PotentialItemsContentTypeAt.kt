/*
 * Supplies a content type for each index of items, and that type is null for every index.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import org.valnoria.areabook.core.data.dto.people.ListPerson

class PotentialItemsContentTypeAt (
    private val items: List<ListPerson>,
) : (Int) -> Any? {
    
        // Items carry no content type
        override fun invoke(index: Int): Nothing? {
            // An index outside items still throws here, before null is returned.
            items[index]
            return null
        }
}
