package org.valnoria.areabook.feature.calendar.bottomsheet

import org.valnoria.areabook.core.data.dto.people.ListPerson

/**
 * Every entry of items shares the same null content type.
 */
internal class PeopleSuggestedContentType(private val items: List<ListPerson>): (Int) -> Any? {

    // Items have no content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
