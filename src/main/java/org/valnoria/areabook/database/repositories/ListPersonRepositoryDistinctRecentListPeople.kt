/*
 * Keeps the first entry for each id and drops later repeats, keeping the order. For ids [1, 2, 1,
 * 3] it returns the entries with 1, 2 and 3.
 */
package org.valnoria.areabook.database.repositories

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal fun List<ListPerson>.distinctById(): List<ListPerson> {
    val idSet = mutableSetOf<Any?>()
    val distinctList = mutableListOf<ListPerson>()

    forEach {
        // add returns false for an id already seen, and a null id counts as one key.
        if (idSet.add(it.id)) {
            distinctList.add(it)
        }
    }

    return distinctList
}
