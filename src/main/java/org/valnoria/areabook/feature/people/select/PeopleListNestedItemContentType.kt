/*
 * Turns a per-person content-type function into the index-based form a lazy list asks for, by
 * applying it to items[index].
 */
package org.valnoria.areabook.feature.people.select

import org.valnoria.areabook.core.data.dto.people.ListPerson

class PeopleListNestedItemContentType(
    private val contentType: (item: ListPerson) -> Any?,
    private val items: List<ListPerson>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
