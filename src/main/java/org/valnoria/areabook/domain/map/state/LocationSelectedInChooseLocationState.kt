/*
 * Common base for both choose-on-map selected states. It turns the household-person click and the
 * view-start handling from LocationSelectedState into no-ops.
 */
package org.valnoria.areabook.domain.map.state

import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.view.map.MapPresenter

abstract class LocationSelectedInChooseLocationState(
    mapPresenter: MapPresenter,
) : LocationSelectedState(mapPresenter) {

    override fun onMapHouseholdsPersonClicked(person: ViewItemPerson, householdIds: List<String>) {}

    override fun onViewStarted() {}
}
