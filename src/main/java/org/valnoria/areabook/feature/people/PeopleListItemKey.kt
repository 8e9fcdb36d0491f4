/*
 * Adapts a key function of index and person into an index-only lambda.
 */
package org.valnoria.areabook.feature.people

import org.valnoria.areabook.core.data.dto.people.ListPerson

private fun PeopleListItemKey(
    items: List<ListPerson>,
    key: (Int, ListPerson) -> Any
): (Int) -> Any =
    { i ->
        key.invoke(i, items[i])
    }
