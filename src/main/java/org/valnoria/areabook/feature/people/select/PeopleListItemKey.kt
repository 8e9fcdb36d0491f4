/*
 * Turns a per-person key function into an index-based one by applying it to items[index].
 */
package org.valnoria.areabook.feature.people.select

import org.valnoria.areabook.core.data.dto.people.ListPerson

class PeopleListItemKey(
    private val key: (item: ListPerson) -> Any,
    private val items: List<ListPerson>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
