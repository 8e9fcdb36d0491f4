/*
 * Pairs a list of persons with a search text, and both are fixed at construction.
 */
package org.valnoria.areabook.data.dto.people

class ListPersonSearchResults(persons: List<ListPerson>, searchText: String) {
    val persons: List<ListPerson>
    val searchText: String

    init {
        this.persons = persons
        this.searchText = searchText
    }
}
