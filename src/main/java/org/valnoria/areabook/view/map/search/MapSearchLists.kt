/*
 * Holds the three lists of search results as separate read-only lists: recent people, other people
 * and places.
 */
package org.valnoria.areabook.view.map.search

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.entities.Place

class MapSearchLists (val recentPeopleList: List<ListPerson>,
                       val otherPeopleList: List<ListPerson>,
                       val places: List<Place>) {

}
