package org.valnoria.areabook.view.map

import org.valnoria.areabook.data.dto.people.ListPerson

/**
 * Keeps the given order and drops persons with no latLong or outside the visible region. With no
 * mapView the result is empty.
 */
private fun MapPresenter.smartSortPeopleInVisibleMapRegion(persons: List<ListPerson>): List<ListPerson> {
    val result = ArrayList<ListPerson>()
    persons.forEach {
        val latLong = it.latLong
        if (latLong != null && mapView?.isLatLongInVisibleMapRegion(latLong) == true) {
            result.add(it)
        }
    }

    return result
}
