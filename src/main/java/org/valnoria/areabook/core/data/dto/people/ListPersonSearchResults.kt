/*
 * Pairs the matched persons with the search text that produced them.
 */
package org.valnoria.areabook.core.data.dto.people

class ListPersonSearchResults(
    val persons: List<ListPerson>,
    val searchText: String,
)
