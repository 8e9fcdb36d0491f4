package org.valnoria.areabook.feature.people

import org.valnoria.areabook.core.data.dto.people.ListPerson

/**
 * An index outside items throws before null is returned.
 */
private fun PeopleListItemType(
    items: List<ListPerson>
): (Int) -> Any? =
    { i ->
        // All rows share the default (null) content type; the item is still looked up by index.
        items[i]
        null
    }
