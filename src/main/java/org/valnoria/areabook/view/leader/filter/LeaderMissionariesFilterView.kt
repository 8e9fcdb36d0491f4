/*
 * Presenter calls that fill, select and reveal the zone, district and area dropdowns, plus error
 * display inherited from BaseErrorView.
 */
package org.valnoria.areabook.view.leader.filter

import org.valnoria.areabook.view.BaseErrorView

interface LeaderMissionariesFilterView : BaseErrorView {
    fun showZones()

    fun bindZones(zones: List<String>)

    fun selectZone(zone: String)

    fun showDistricts()

    fun bindDistricts(districts: List<String>)

    fun selectDistrict(district: String)

    fun showAreas()

    fun bindAreas(areas: List<String>)

    fun selectArea(area: String)
}
